/*
 * Builds the chart's series from one timeseries call over the dates DateUtils gives.
 */
package com.dorbevex.worldexchange.ui.conversion

import com.dorbevex.worldexchange.data.remote.RatesService
import com.dorbevex.worldexchange.utils.DateUtils
import javax.inject.Inject

class ConvertRepository @Inject constructor(private val ratesService: RatesService) {

    /**
     * The from->to rate of each day from DateUtils.getStartDate() to getEndDate(), in date order.
     */
    suspend fun getRateHistory(from: String, to: String): List<Double> {
        val timeSeries = ratesService.getTimeSeries(DateUtils.getStartDate(), DateUtils.getEndDate(), from, to)
        // yyyy-MM-dd keys sort as text in date order, so days given as second, first, third come
        // out first, second, third; days lacking the to rate are dropped.
        return timeSeries.rates.toSortedMap().values.mapNotNull { it[to] }
    }
}
