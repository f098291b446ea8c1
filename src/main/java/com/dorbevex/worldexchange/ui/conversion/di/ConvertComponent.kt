/*
 * Child graph of AppComponent, opened through convertComponent(), so ConvertViewModel's
 * repositories can take the singleton RatesService; ConvertModule puts that view model in the
 * factory's map.
 */
package com.dorbevex.worldexchange.ui.conversion.di

import com.dorbevex.worldexchange.ui.conversion.ConvertActivity
import dagger.Subcomponent

/**
 * Convert-screen subcomponent: the Factory builds it and inject fills ConvertActivity's fields.
 */
@Subcomponent(modules = [ConvertModule::class])
interface ConvertComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): ConvertComponent
    }

    fun inject(activity: ConvertActivity)
}
