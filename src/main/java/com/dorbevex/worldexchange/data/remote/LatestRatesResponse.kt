package com.dorbevex.worldexchange.data.remote

/**
 * rates: each currency code's rate against the base.
 */
data class LatestRatesResponse(val rates: Map<String, Double>)
