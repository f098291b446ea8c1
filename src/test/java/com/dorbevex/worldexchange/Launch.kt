/*
 * A manual run rather than a check: nothing is asserted. It prints the header and each visible
 * rate row, then draws the window into a PNG.
 */
package com.dorbevex.worldexchange

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dorbevex.worldexchange.databinding.ActivityMainBinding
import com.dorbevex.worldexchange.databinding.ListItemRatesBinding
import com.dorbevex.worldexchange.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * The start: does the host's part on a Robolectric device that is online, starts MainActivity as
 * the launcher does, prints what the main screen shows and saves it as target/main.png.
 * Run: mvn -q test -Dtest=Launch -Drates.url=http://127.0.0.1:<port>/
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun mainScreen() {
        // Must come before buildActivity, since onCreate checks the network before fetching and
        // offline would only show a toast.
        goOnline()
        // setup() takes the activity through create, start and resume, so its LiveData observers
        // are active.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = ActivityMainBinding.bind(contentRoot(activity))
        // Both are awaited, as the header text and the laid-out rows need not appear in the same
        // looper pass.
        idleUntil { binding.txtCurrencyRateTo.text.isNotEmpty() && binding.rcRatesList.childCount > 0 }

        with(binding) {
            println("From: ${txtCurrencyCodeFrom.text}  ${txtCurrencyNameFrom.text}  ${txtCurrencyRateFrom.text}")
            println("To:   ${txtCurrencyCodeTo.text}  ${txtCurrencyNameTo.text}  ${txtCurrencyRateTo.text}")
        }
        for (i in 0 until binding.rcRatesList.childCount) {
            val row = ListItemRatesBinding.bind(binding.rcRatesList.getChildAt(i))
            // Rows for codes with no known name are hidden and left out.
            if (row.root.visibility == View.VISIBLE) {
                println("${row.txtCurrencyCode.text}  ${row.txtCurrencyName.text}  ${row.txtCurrencyRate.text}")
            }
        }

        val window = activity.window.decorView
        val screenshot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(screenshot))
        // FileOutputStream creates no directories, so target/ must already exist.
        FileOutputStream("target/main.png").use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main.png")
    }
}
