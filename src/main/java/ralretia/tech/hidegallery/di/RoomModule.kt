/*
 * Opens the Room database once per component and hands out its three DAOs, so every DAO injected
 * anywhere works on the same database instance.
 */
package ralretia.tech.hidegallery.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ralretia.tech.hidegallery.framework.datasource.cache.database.AppDatabase
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.AlbumDao
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.hidegallery.framework.datasource.cache.database.dao.MediaDao

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            AppDatabase.DATABASE_NAME
        ).fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideDummyDao(
        db: AppDatabase
    ): DummyDao {
        return db.dummyDao()
    }

    @Provides
    fun provideAlbumDao(db: AppDatabase): AlbumDao{
        return db.albumDao()
    }

    @Provides
    fun provideMediaDao(db: AppDatabase): MediaDao{
        return db.mediaDao()
    }
}
