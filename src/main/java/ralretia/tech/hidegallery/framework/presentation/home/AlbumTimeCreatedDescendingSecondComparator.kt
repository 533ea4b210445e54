/*
 * Gives the same order as AlbumTimeCreatedDescendingComparator, with rhs passed before lhs so
 * later timeCreated values sort earlier.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import java.util.Comparator

import ralretia.tech.hidegallery.business.domain.Album

internal class AlbumTimeCreatedDescendingSecondComparator<T : Album?> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(rhs!!.timeCreated, lhs!!.timeCreated)
    }
}
