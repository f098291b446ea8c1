/*
 * Retrofit endpoints for current and dated rates. Each suspend call resolves its relative path
 * against NetworkModule's base URL and sends its arguments as query parameters.
 */
package com.dorbevex.worldexchange.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

interface RatesService {
    @GET("latest")
    suspend fun getLatestRates(@Query("base") base: String): LatestRatesResponse

    @GET("timeseries")
    suspend fun getTimeSeries(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("base") base: String,
        @Query("symbols") symbols: String
    ): TimeSeriesResponse
}
