/*
 * The Application both activities cast to; each opens its screen's subcomponent from appComponent
 * and injects itself before calling super.onCreate.
 */
package com.dorbevex.worldexchange

import android.app.Application
import com.dorbevex.worldexchange.di.AppComponent
import com.dorbevex.worldexchange.di.DaggerAppComponent

class WorldExchangeApplication : Application() {

    /**
     * The app graph, shared by every screen; built on first use.
     */
    val appComponent: AppComponent by lazy {
        DaggerAppComponent.factory().create(applicationContext)
    }
}
