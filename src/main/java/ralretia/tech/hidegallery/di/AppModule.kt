/*
 * Supplies app-wide Android and library objects to Dagger: a Glide request manager with default
 * decode and error options, the private preferences store with an editor over it, and the storage
 * data source. None of these providers is scoped, so every injection runs the method again.
 */
package ralretia.tech.hidegallery.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.data.util.StorageDataSource
import ralretia.tech.hidegallery.framework.datasource.util.StorageImpl

@Module
object AppModule {

    @Provides
    fun provideGlide(
        @ApplicationContext context: Context,
    ): RequestManager {
        // Defaults set here apply to every load started through this manager: images decode to
        // 32-bit ARGB, and the folder drawable is shown when a load fails.
        return Glide.with(context)
            .setDefaultRequestOptions(
                RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .error(R.drawable.ic_folder_thumnail)
            )
    }

    @Provides
    fun provideSharedPreferences(
        application: Application
    ): SharedPreferences {
        return application.getSharedPreferences(
            "CLEAN_PREFERENCES",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideSharedPrefsEditor(
        sharedPreferences: SharedPreferences
    ): SharedPreferences.Editor {
        // Each injection gets a fresh Editor from edit(), and its changes are saved only after
        // apply or commit is called on it.
        return sharedPreferences.edit()
    }


    @Provides
    fun providesStorageDataSource(
        @ApplicationContext context: Context
    ): StorageDataSource {
        return StorageImpl(context)
    }
}
