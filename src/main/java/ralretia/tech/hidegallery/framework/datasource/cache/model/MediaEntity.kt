/*
 * Room row for one stored media item, held in table MediaEntity; the table and column names come
 * from the companion constants.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds the stored subset of Media's fields; dateSelect, idFolder, isSelected and duration have no
 * column here.
 */
@Entity(tableName = MediaEntity.TABLE_NAME)
data class MediaEntity(
    // An id of 0 lets the database generate one on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Int,

    @ColumnInfo(name = ID_ALBUM)
    val idAlbum: Int,

    @ColumnInfo(name = NAME)
    val name: String,

    @ColumnInfo(name = IS_IMAGE)
    val isImage: Int,

    @ColumnInfo(name = TYPE_MEDIA)
    val typeMedia: String,

    @ColumnInfo(name = URI)
    val uri: String,

    @ColumnInfo(name = PATH)
    val path: String,

    @ColumnInfo(name = PATH_FOLDER_ORIGIN)
    val pathFolderOrigin: String,

    @ColumnInfo(name = SIZE)
    val size: Long,

    @ColumnInfo(name = IS_HIDE)
    val isHide: Boolean,

    @ColumnInfo(name = TIME_CREATED)
    val timeCreated: Long,

    @ColumnInfo(name = TIME_ADD_TO_ALBUM)
    val timeAddToAlbum: Long,
) {
    /**
     * These strings are the column names on disk, so changing one renames that column in the
     * schema.
     */
    companion object {
        const val TABLE_NAME = "MediaEntity"
        const val ID = "id"
        const val ID_ALBUM = "idAlbum"
        const val NAME = "name"
        /**
         * Keeps Media's values: 1 for a video, 2 for an image.
         */
        const val IS_IMAGE = "isImage"
        const val TYPE_MEDIA = "typeMedia"
        const val URI = "uri"
        const val PATH = "path"
        const val PATH_FOLDER_ORIGIN = "pathFolderOrigin"
        const val SIZE = "size"
        const val IS_HIDE = "isHide"
        const val TIME_CREATED = "timeCreated"
        const val TIME_ADD_TO_ALBUM = "timeAddToAlbum"
    }
}
