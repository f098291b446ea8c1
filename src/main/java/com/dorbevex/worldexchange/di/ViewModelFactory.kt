/*
 * Finds the provider by the exact class asked for and has it build the view model. A class with no
 * binding throws NoSuchElementException, and the cast holds when a key names the class its binding
 * supplies, as in ConvertModule.
 */
package com.dorbevex.worldexchange.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the view models that the screen's component put in its map.
 */
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModels.getValue(modelClass).get() as T
    }
}
