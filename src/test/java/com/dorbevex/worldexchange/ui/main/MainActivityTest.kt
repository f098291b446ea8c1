/*
 * Robolectric tests of the main screen against a MockWebServer. They cover the indicator and the
 * first list, rows for unknown codes that are hidden but must not stay hidden once their view is
 * reused, offline and failing calls, changing either code, and the converter's intent. Most
 * answers are queued in request order.
 */
package com.dorbevex.worldexchange.ui.main

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.dorbevex.worldexchange.R
import com.dorbevex.worldexchange.RatesServiceRule
import com.dorbevex.worldexchange.contentRoot
import com.dorbevex.worldexchange.databinding.ActivityMainBinding
import com.dorbevex.worldexchange.databinding.ListItemRatesBinding
import com.dorbevex.worldexchange.goOnline
import com.dorbevex.worldexchange.idleUntil
import com.dorbevex.worldexchange.ui.conversion.ConvertActivity
import com.dorbevex.worldexchange.utils.Code
import com.dorbevex.worldexchange.utils.RateUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val service = RatesServiceRule()
    private val server get() = service.server
    private lateinit var activity: MainActivity
    private lateinit var binding: ActivityMainBinding

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        binding = ActivityMainBinding.bind(contentRoot(activity))
    }

    /**
     * Gson skips the base field, which LatestRatesResponse does not have.
     */
    private fun ratesResponse(rates: String) = MockResponse().setBody("""{"base":"X","rates":{$rates}}""")

    /**
     * The drawable resource Robolectric records as the image's source.
     */
    private fun flagOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Opens the code dialog from a header flag and clicks one position of its list.
     */
    private fun pick(flag: View, position: Int) {
        flag.performClick()
        val codes = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lst_codes)
        codes.performItemClick(null, position, 0)
    }

    @Test
    fun showsTheLatestRatesAndTheHeader() {
        // The answer waits until the indicator has been seen.
        val answer = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                ratesResponse(""""EUR":0.9,"XAU":0.0002,"GBP":0.8,"USD":1.0""").also { answer.await() }
        }
        goOnline()
        start()
        assertEquals(View.VISIBLE, binding.loadingIndicator.visibility)
        answer.countDown()
        // Four rows, counting the hidden XAU one.
        idleUntil { binding.loadingIndicator.visibility == View.GONE && binding.rcRatesList.childCount == 4 }

        // The first fetch uses the default from code.
        assertEquals("/latest?base=USD", server.takeRequest().path)
        val rows = (0 until 4).map { ListItemRatesBinding.bind(binding.rcRatesList.getChildAt(it)) }
        val shown = rows.filter { it.root.visibility == View.VISIBLE }
        // The answer's order is kept as EUR, XAU, GBP, USD, so XAU is rows[1] and the known codes
        // keep their order.
        assertEquals(listOf("EUR", "GBP", "USD"), shown.map { it.txtCurrencyCode.text.toString() })
        assertEquals(listOf("Euro", "British Pound", "US Dollar"), shown.map { it.txtCurrencyName.text.toString() })
        assertEquals(listOf("0.9000", "0.8000", "1"), shown.map { it.txtCurrencyRate.text.toString() })
        assertEquals(R.drawable.flag_gbp, flagOf(shown[1].imgCountryFlag))
        // XAU has no known name: RateUtils answers R.string.none and its row is hidden.
        assertEquals(activity.getString(R.string.none), RateUtils.getCodeName("XAU"))
        assertEquals(View.GONE, rows[1].root.visibility)

        assertEquals(R.drawable.flag_usd, flagOf(binding.imgCurrencyFlagFrom))
        assertEquals("USD US Dollar 1", with(binding) { "${txtCurrencyCodeFrom.text} ${txtCurrencyNameFrom.text} ${txtCurrencyRateFrom.text}" })
        assertEquals(R.drawable.flag_eur, flagOf(binding.imgCurrencyFlagTo))
        // The header's to rate comes from the loaded map: EUR 0.9 reads 0.9000.
        assertEquals("EUR Euro 0.9000", with(binding) { "${txtCurrencyCodeTo.text} ${txtCurrencyNameTo.text} ${txtCurrencyRateTo.text}" })
    }

    @Test
    fun aHiddenRowShowsAgainWhenScrollingReusesItForAKnownCurrency() {
        val codes = Code.getCurrencyCodes(RuntimeEnvironment.getApplication())
        // XAU first, then every known code at 2.0, so position 0 is XAU and the last position is
        // codes.size.
        server.enqueue(ratesResponse((listOf("XAU") + codes).joinToString(",") { """"$it":2.0""" }))
        goOnline()
        start()
        idleUntil { binding.rcRatesList.childCount > 0 }

        // Down to the end and back: the hidden XAU row goes to the pool and is bound again.
        binding.rcRatesList.scrollToPosition(codes.size)
        // Each scroll asks for a layout; waiting until none is pending lets it finish first.
        idleUntil { !binding.rcRatesList.isLayoutRequested }
        binding.rcRatesList.scrollToPosition(0)
        idleUntil { !binding.rcRatesList.isLayoutRequested }
        // Position 0 is XAU, rightly hidden; every other row on screen is a known currency.
        val known = (0 until binding.rcRatesList.childCount).map { binding.rcRatesList.getChildAt(it) }
            .filter { binding.rcRatesList.getChildAdapterPosition(it) > 0 }
        assertTrue(known.size > 1)
        // Views reused from the hidden XAU row must show again, with a real height.
        assertTrue(known.all { it.visibility == View.VISIBLE && it.height > 0 })
    }

    @Test
    fun offlineFetchesNothingAndSaysSo() {
        // Without goOnline the device has no network: the toast shows and nothing is sent.
        start()
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun failedCallIsLoggedAndHidesTheIndicator() {
        // A 500 makes the Retrofit call throw; the test expects one log under the RatesViewModel
        // tag and a hidden indicator.
        server.enqueue(MockResponse().setResponseCode(500))
        goOnline()
        start()
        idleUntil { binding.loadingIndicator.visibility == View.GONE }
        assertEquals(1, ShadowLog.getLogsForTag("RatesViewModel").size)
    }

    @Test
    fun pickedCurrenciesReloadTheListAndUpdateTheHeader() {
        // Answered in request order: the first for USD, the second for GBP.
        server.enqueue(ratesResponse(""""EUR":0.9"""))
        server.enqueue(ratesResponse(""""EUR":1.2,"JPY":190.0"""))
        goOnline()
        start()
        idleUntil { binding.txtCurrencyRateTo.text.isNotEmpty() }

        // Position 29 is expected to be GBP; the header switches code only once GBP's rates
        // arrive, which the wait watches for.
        pick(binding.imgCurrencyFlagFrom, 29)
        idleUntil { binding.txtCurrencyCodeFrom.text == "GBP" }
        server.takeRequest() // base=USD
        assertEquals("/latest?base=GBP", server.takeRequest().path)
        // EUR 1.2 comes from the GBP answer.
        assertEquals("1.2000", binding.txtCurrencyRateTo.text.toString())

        // No request here: JPY's 190.0 is read from the GBP rates already loaded, so no wait is
        // needed.
        pick(binding.imgCurrencyFlagTo, 15)
        assertEquals("JPY Japanese Yen 190.0000", with(binding) { "${txtCurrencyCodeTo.text} ${txtCurrencyNameTo.text} ${txtCurrencyRateTo.text}" })
        assertEquals(R.drawable.flag_jpy, flagOf(binding.imgCurrencyFlagTo))
    }

    @Test
    fun convertStartsTheConverterWithBothCodes() {
        // An offline start still lets the button send the default codes.
        start()
        binding.imgConvert.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ConvertActivity::class.java.name, intent.component!!.className)
        assertEquals("USD", intent.getStringExtra(ConvertActivity.EXTRA_FROM_CURRENCY))
        assertEquals("EUR", intent.getStringExtra(ConvertActivity.EXTRA_TO_CURRENCY))
    }
}
