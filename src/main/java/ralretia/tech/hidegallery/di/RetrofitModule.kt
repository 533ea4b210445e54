/*
 * Creates the Retrofit client and generates the two API interfaces from it, using Gson to convert
 * JSON bodies.
 */
package ralretia.tech.hidegallery.di

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ralretia.tech.hidegallery.framework.datasource.network.api.DummyApi
import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi

@Module
object RetrofitModule {

    @Provides
    fun provideRetrofit(): Retrofit {
        // The server root comes from the hidegallery.mail.server system property and falls back to
        // a local default when that property is unset; the appended path ends in a slash, as
        // Retrofit requires of a base URL.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("hidegallery.mail.server", "http://127.0.0.1:8025") + "/api/v1/public/mails/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    fun provideDummyApi(retrofit: Retrofit): DummyApi {
        return retrofit.create(DummyApi::class.java)
    }
    @Provides
    fun provideMailApi(retrofit: Retrofit): MailApi {
        return retrofit.create(MailApi::class.java)
    }
}
