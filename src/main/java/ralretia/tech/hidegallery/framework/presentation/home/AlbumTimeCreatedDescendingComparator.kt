/*
 * Orders albums by timeCreated newest first, since rhs goes into compareValues before lhs; a null
 * album throws.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import java.util.Comparator

import ralretia.tech.hidegallery.business.domain.Album

internal class AlbumTimeCreatedDescendingComparator<T : Album?> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(rhs!!.timeCreated, lhs!!.timeCreated)
    }
}
