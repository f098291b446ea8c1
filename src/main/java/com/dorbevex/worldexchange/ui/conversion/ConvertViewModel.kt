/*
 * Loads the latest rate for a pair of codes and then its history, publishing each through LiveData
 * that ConvertActivity observes.
 */
package com.dorbevex.worldexchange.ui.conversion

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbevex.worldexchange.ui.main.RatesRepository
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val TAG = "ConvertViewModel"

class ConvertViewModel @Inject constructor(
    private val convertRepository: ConvertRepository,
    private val ratesRepository: RatesRepository
) : ViewModel() {

    val rate = MutableLiveData<Double>()
    val rateHistory = MutableLiveData<List<Double>>()

    fun loadRates(from: String, to: String) {
        viewModelScope.launch {
            try {
                // getValue throws if the answer lacks the to code. Any failure is logged, a failed
                // rate skips the history, and whatever fails keeps its earlier value.
                rate.value = ratesRepository.getLatestRates(from).getValue(to)
                rateHistory.value = convertRepository.getRateHistory(from, to)
            } catch (e: Exception) {
                Log.e(TAG, "Could not load the rates from $from to $to", e)
            }
        }
    }
}
