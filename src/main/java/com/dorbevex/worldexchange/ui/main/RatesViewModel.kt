package com.dorbevex.worldexchange.ui.main

/**
 * Log tag for messages written from this view model.
 */
private const val TAG = "RatesViewModel"
