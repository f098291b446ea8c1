/*
 * Gives AppComponent one Retrofit with Gson parsing and one RatesService built from it, each made
 * once per component.
 */
package com.dorbevex.worldexchange.di

import com.dorbevex.worldexchange.data.remote.RatesService
import com.dorbevex.worldexchange.utils.Const
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * The system property rates.url, when set, points the app at another rates service.
     */
    @Singleton
    @Provides
    fun provideRetrofitInstance(): Retrofit {
        // Read once, when the first RatesService is made; Retrofit rejects a base URL that does
        // not end in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("rates.url", Const.BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideRatesService(retrofit: Retrofit): RatesService {
        return retrofit.create(RatesService::class.java)
    }
}
