/*
 * Room access to the media table. Insert, update and delete each take a whole entity and match
 * rows by primary key, while the three queries read every row, one row by id, or the rows of one
 * album.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.hidegallery.framework.datasource.cache.model.MediaEntity

@Dao
interface MediaDao {

    /**
     * Returns the row id Room assigns. The default conflict strategy aborts, so inserting an id
     * that already exists throws.
     */
    @Insert
    suspend fun addMedia(media: MediaEntity): Long

    @Update
    suspend fun updateMedia(media: MediaEntity): Int

    @Delete
    suspend fun removeMedia(media: MediaEntity): Int

    @Query("SELECT * FROM MediaEntity")
    suspend fun getAllMedia(): List<MediaEntity>

    @Query("SELECT * FROM MediaEntity WHERE id = :id")
    suspend fun getMediaById(id: Int): MediaEntity?

    @Query("SELECT * FROM MediaEntity WHERE idAlbum = :idAlbum")
    suspend fun getMediaByIdAlbum(idAlbum: Int): List<MediaEntity>
}
