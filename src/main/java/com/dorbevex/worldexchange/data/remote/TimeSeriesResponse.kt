package com.dorbevex.worldexchange.data.remote

/**
 * rates: for each date (yyyy-MM-dd), each asked symbol's rate against the base.
 */
data class TimeSeriesResponse(val rates: Map<String, Map<String, Double>>)
