/*
 * Dagger subcomponent, created through a no-argument factory, that uses RatesModule's bindings to
 * inject MainActivity.
 */
package com.dorbevex.worldexchange.ui.main.di

import com.dorbevex.worldexchange.ui.main.MainActivity
import dagger.Subcomponent

@Subcomponent(modules = [RatesModule::class])
interface RatesComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): RatesComponent
    }

    fun inject(activity: MainActivity)
}
