/*
 * Orders albums ascending by sizeVideo plus sizeImage, so an album with 3 plus 2 sorts before one
 * with 4 plus 2.
 */
package ralretia.tech.hidegallery.framework.presentation.home

import java.util.Comparator

import ralretia.tech.hidegallery.business.domain.Album

internal class AlbumSizeComparator<T : Album?> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(lhs!!.sizeVideo + lhs.sizeImage, rhs!!.sizeVideo + rhs.sizeImage)
    }
}
