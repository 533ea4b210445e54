/*
 * Room access to the dummy table used by the dummy cache.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ralretia.tech.hidegallery.framework.datasource.cache.model.DummyEntity

@Dao
interface DummyDao {

    /**
     * REPLACE overwrites rows whose key already exists, so a refresh updates items instead of
     * failing on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDummies(dummies: List<DummyEntity>)

    @Query("SELECT * FROM dummy")
    suspend fun getDummies(): List<DummyEntity>
}
