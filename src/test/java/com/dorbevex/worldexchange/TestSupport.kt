/*
 * Helpers shared by the Robolectric tests. They put the device online, wait on the main looper for
 * asynchronous results, reach the content view, and swap the rates service for a local
 * MockWebServer.
 */
package com.dorbevex.worldexchange

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Gives the Robolectric device a network that NetworkUtils.isNetworkAvailable takes as online.
 */
fun goOnline() {
    val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
    // Set on activeNetwork, the network the app sees as current.
    shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
}

/**
 * Runs the main looper until condition holds: Retrofit answers on an OkHttp thread.
 */
fun idleUntil(condition: () -> Boolean) {
    // A wall-clock deadline, since the answer comes over a real socket and not on looper time.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "The screen did not get there in 10 s" }
        // Advances the main looper's clock by one frame and runs what came due, such as coroutines
        // resumed on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }
}

/**
 * The root of the layout that the activity set as its content.
 */
fun contentRoot(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

/**
 * A MockWebServer that stands in for the rates service during one test: rates.url points at it.
 */
class RatesServiceRule : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        server.start()
        // server.url("/") ends in a slash, as Retrofit needs, and is set before the test starts
        // the activity that builds Retrofit.
        System.setProperty("rates.url", server.url("/").toString())
    }

    override fun after() = server.shutdown()
}
