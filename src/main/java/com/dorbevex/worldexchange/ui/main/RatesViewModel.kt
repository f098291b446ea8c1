/*
 * Fetches the latest rates for a base currency on the ViewModel's coroutine scope and publishes
 * them as LiveData, with isLoading true while a fetch runs. A failed fetch is logged and leaves
 * the previous rates unchanged.
 */
package com.dorbevex.worldexchange.ui.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val TAG = "RatesViewModel"

class RatesViewModel @Inject constructor(private val ratesRepository: RatesRepository) : ViewModel() {

    val rates = MutableLiveData<Map<String, Double>>()
    val isLoading = MutableLiveData<Boolean>()

    fun loadRates(base: String) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                rates.value = ratesRepository.getLatestRates(base)
            } catch (e: Exception) {
                Log.e(TAG, "Could not load the rates for $base", e)
            }
            // Reached after both success and a caught failure, so the loading flag clears either
            // way.
            isLoading.value = false
        }
    }
}
