/*
 * Room queries on the AlbumEntity table that back the album cache.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.hidegallery.framework.datasource.cache.model.AlbumEntity

@Dao
interface AlbumDao {

    /**
     * Returns the new row id; with no conflict strategy set, an insert whose primary key already
     * exists throws.
     */
    @Insert
    suspend fun addAlbum(album: AlbumEntity): Long

    /**
     * Update and delete return the number of rows changed, which is 0 when no row has the entity's
     * key.
     */
    @Update
    suspend fun updateAlbum(album: AlbumEntity): Int

    @Delete
    suspend fun removeAlbum(album: AlbumEntity): Int

    @Query("SELECT * FROM AlbumEntity")
    suspend fun getAlbum(): List<AlbumEntity>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM AlbumEntity WHERE idAlbum = :id")
    suspend fun getAlbumById(id: Int): AlbumEntity?

    // Case is ignored, as in DialogUtils.getUniqueNameFile.
    @Query("SELECT COUNT(*) FROM AlbumEntity WHERE nameAlbum = :name COLLATE NOCASE")
    suspend fun getAlbumCountByName(name: String): Int
}
