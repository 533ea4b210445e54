/*
 * Defines the Room table for albums, one row per AlbumEntity keyed by idAlbum, with the table and
 * column names held as constants.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AlbumEntity.TABLE_NAME)
data class AlbumEntity(
    @PrimaryKey
    @ColumnInfo(name = ID_ALBUM)
    val idAlbum: Int,

    @ColumnInfo(name = NAME_ALBUM)
    val nameAlbum: String,

    @ColumnInfo(name = URL_ALBUM)
    val urlAlbum: String,

    @ColumnInfo(name = SIZE_VIDEO)
    val sizeVideo: Int,

    @ColumnInfo(name = SIZE_IMAGE)
    val sizeImage: Int,

    @ColumnInfo(name = TIME_CREATED)
    val timeCreated: Long,

    @ColumnInfo(name = LAST_MODIFIED)
    val lastModified: Long,
) {
    /**
     * Renaming any of these strings renames the table or column in the Room schema, which needs a
     * database migration.
     */
    companion object {
        const val TABLE_NAME = "AlbumEntity"
        const val ID_ALBUM = "idAlbum"
        const val NAME_ALBUM = "nameAlbum"
        const val URL_ALBUM = "urlAlbum"
        const val SIZE_VIDEO = "sizeVideo"
        const val SIZE_IMAGE = "sizeImage"
        const val TIME_CREATED = "timeCreated"
        const val LAST_MODIFIED = "lastModified"
    }
}
