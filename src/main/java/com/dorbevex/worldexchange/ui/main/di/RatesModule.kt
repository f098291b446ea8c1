/*
 * Adds RatesViewModel to Dagger's multibound map of ViewModel entries, keyed by its class, so it
 * can be looked up by class.
 */
package com.dorbevex.worldexchange.ui.main.di

import androidx.lifecycle.ViewModel
import com.dorbevex.worldexchange.di.ViewModelKey
import com.dorbevex.worldexchange.ui.main.RatesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RatesModule {
    @Binds
    @IntoMap
    @ViewModelKey(RatesViewModel::class)
    abstract fun bindViewModel(viewmodel: RatesViewModel): ViewModel

}
