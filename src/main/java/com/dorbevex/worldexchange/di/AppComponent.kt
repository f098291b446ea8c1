/*
 * Root Dagger graph: create binds the given Context, NetworkModule's singletons are built once per
 * component, and the two subcomponent factories open screen graphs that share them.
 */
package com.dorbevex.worldexchange.di

import android.content.Context
import com.dorbevex.worldexchange.ui.conversion.di.ConvertComponent
import com.dorbevex.worldexchange.ui.main.di.RatesComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class])
interface AppComponent {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }

    fun ratesComponent(): RatesComponent.Factory

    fun convertComponent(): ConvertComponent.Factory
}
