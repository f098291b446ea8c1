/*
 * Adds ConvertViewModel to the view-model map under its own class, so ViewModelFactory builds it
 * when ConvertActivity asks ViewModelProvider for that class.
 */
package com.dorbevex.worldexchange.ui.conversion.di

import androidx.lifecycle.ViewModel
import com.dorbevex.worldexchange.di.ViewModelKey
import com.dorbevex.worldexchange.ui.conversion.ConvertViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ConvertModule {
    @Binds
    @IntoMap
    @ViewModelKey(ConvertViewModel::class)
    abstract fun bindViewModel(viewmodel: ConvertViewModel): ViewModel
}
