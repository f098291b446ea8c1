/*
 * Unwraps a latest call to its code-to-rate map; ConvertViewModel uses it for a pair's current
 * rate, with base as the from code.
 */
package com.dorbevex.worldexchange.ui.main

import com.dorbevex.worldexchange.data.remote.RatesService
import javax.inject.Inject

class RatesRepository @Inject constructor(private val ratesService: RatesService) {

    /**
     * Today's rate of every currency against base.
     */
    suspend fun getLatestRates(base: String): Map<String, Double> {
        return ratesService.getLatestRates(base).rates
    }
}
