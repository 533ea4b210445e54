/*
 * Orders albums by nameAlbum ascending through compareValues; a null album throws
 * NullPointerException.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import java.util.Comparator

import ralretia.tech.hidegallery.business.domain.Album

internal class AlbumNameComparator<T : Album?> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(lhs!!.nameAlbum, rhs!!.nameAlbum)
    }
}
