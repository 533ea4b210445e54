/*
 * Declares the Room database over the dummy, album and media entity tables and exposes one DAO per
 * table, with method bodies that Room generates.
 */
package ralretia.tech.hidegallery.framework.datasource.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.AlbumDao
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.hidegallery.framework.datasource.cache.model.AlbumEntity
import ralretia.tech.hidegallery.framework.datasource.cache.model.DummyEntity
import ralretia.tech.hidegallery.framework.datasource.cache.model.MediaEntity

/**
 * Raising version without adding a migration triggers the destructive fallback set in RoomModule,
 * and exportSchema false means no schema JSON file is written at build time.
 */
@Database(entities = [DummyEntity::class, AlbumEntity::class, MediaEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dummyDao(): DummyDao

    abstract fun albumDao(): AlbumDao

    abstract fun mediaDao(): MediaDao

    companion object {
        const val DATABASE_NAME: String = "app_db"
    }
}
