/*
 * Robolectric tests of the converter against a MockWebServer whose dispatcher derives every answer
 * from one table of USD rates, so any base and symbol agree. They cover the shown rate, both
 * conversion directions, the chart's order and query, a pick that reloads everything, and a failed
 * call.
 */
package com.dorbevex.worldexchange.ui.conversion

import android.content.Intent
import android.widget.ListView
import com.dorbevex.worldexchange.R
import com.dorbevex.worldexchange.RatesServiceRule
import com.dorbevex.worldexchange.contentRoot
import com.dorbevex.worldexchange.databinding.ActivityConvertBinding
import com.dorbevex.worldexchange.idleUntil
import com.dorbevex.worldexchange.utils.DateUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConvertActivityTest {
    @get:Rule
    val service = RatesServiceRule()
    private val server get() = service.server
    private lateinit var binding: ActivityConvertBinding

    // Rates against USD.
    private val rates = mapOf("USD" to 1.0, "EUR" to 0.5, "JPY" to 150.0)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Rates are divided by the base's USD rate: with base EUR, JPY is 150 / 0.5 = 300.
                val base = rates.getValue(url.queryParameter("base")!!)
                if (url.encodedPath == "/latest") {
                    // latest returns the whole table in the asked base; for USD that is USD 1.0,
                    // EUR 0.5, JPY 150.0.
                    return MockResponse().setBody("""{"rates":{${rates.entries.joinToString(",") { "\"${it.key}\":${it.value / base}" }}}}""")
                }
                val symbol = url.queryParameter("symbols")!!
                // timeseries answers only the asked symbol: the rate, then twice it and thrice it,
                // over three days.
                val rate = rates.getValue(symbol) / base
                // Three days, given out of date order.
                return MockResponse().setBody(
                    """{"rates":{"2026-12-02":{"$symbol":${rate * 2}},"2026-12-01":{"$symbol":$rate},"2026-12-03":{"$symbol":${rate * 3}}}}"""
                )
            }
        }
    }

    // Starts the converter as MainActivity does.
    private fun start() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConvertActivity::class.java)
            .putExtra(ConvertActivity.EXTRA_FROM_CURRENCY, "USD")
            .putExtra(ConvertActivity.EXTRA_TO_CURRENCY, "EUR")
        val activity = Robolectric.buildActivity(ConvertActivity::class.java, intent).setup().get()
        binding = ActivityConvertBinding.bind(contentRoot(activity))
    }

    /**
     * The y values of the chart's one data set, in x order.
     */
    private fun chart() = binding.lineChart.data.dataSets.single().values.map { it.y.toDouble() }

    @Test
    fun convertsBothWaysByTheLatestRate() {
        start()
        idleUntil { binding.txtCurrencyRateTo.text.isNotEmpty() }
        assertEquals("USD 1 EUR 0.5000", with(binding) { "${txtCurrencyCodeFrom.text} ${txtCurrencyRateFrom.text} ${txtCurrencyCodeTo.text} ${txtCurrencyRateTo.text}" })
        assertEquals(R.drawable.flag_eur, shadowOf(binding.imgCurrencyFlagTo.drawable).createdFromResId)

        // 10 USD × 0.5 = 5.0000 EUR; then 3 EUR ÷ 0.5 = 6.0000 USD; clearing the second field
        // empties the first.
        binding.edtFirstConversion.setText("10")
        assertEquals("5.0000", binding.edtSecondConversion.text.toString())
        binding.edtSecondConversion.setText("3")
        assertEquals("6.0000", binding.edtFirstConversion.text.toString())
        binding.edtSecondConversion.setText("")
        assertEquals("", binding.edtFirstConversion.text.toString())
    }

    @Test
    fun chartsTheLast30DaysInDateOrder() {
        start()
        idleUntil { binding.lineChart.data != null }
        // Sorted by date as 0.5, 1.0, 1.5, though the server sent the second day first.
        assertEquals(listOf(0.5, 1.0, 1.5), chart())
        // latest is always asked first, as ConvertViewModel requests the history only after the
        // rate.
        server.takeRequest() // latest
        val url = server.takeRequest().requestUrl!!
        assertEquals("/timeseries", url.encodedPath)
        // Dates come from DateUtils; base and symbols are the intent's two codes.
        assertEquals(listOf(DateUtils.getStartDate(), DateUtils.getEndDate(), "USD", "EUR"),
            listOf("start_date", "end_date", "base", "symbols").map { url.queryParameter(it) })
    }

    @Test
    fun pickedCurrencyReloadsTheRateAndTheChart() {
        start()
        idleUntil { binding.lineChart.data != null }
        // Typed before the pick, so the new rate must reconvert it.
        binding.edtFirstConversion.setText("2")

        binding.imgCurrencyFlagTo.performClick()
        // Position 15 of the code list is expected to be JPY.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lst_codes).performItemClick(null, 15, 0)
        idleUntil { chart() == listOf(150.0, 300.0, 450.0) }
        // Against USD, JPY is 150: the typed 2 becomes 300.0000 and the history becomes 150, 300,
        // 450.
        assertEquals("JPY 150.0000 300.0000", with(binding) { "${txtCurrencyCodeTo.text} ${txtCurrencyRateTo.text} ${edtSecondConversion.text}" })
        assertEquals(R.drawable.flag_jpy, shadowOf(binding.imgCurrencyFlagTo.drawable).createdFromResId)
    }

    @Test
    fun failedCallIsLoggedAndLeavesTheScreenUsable() {
        // With the server down the latest call fails; ConvertViewModel logs it and never sets a
        // rate.
        server.shutdown()
        start()
        idleUntil { ShadowLog.getLogsForTag("ConvertViewModel").isNotEmpty() }
        binding.edtFirstConversion.setText("10")
        // convert returns early without a rate, so nothing is filled while the codes still show.
        assertEquals("", binding.edtSecondConversion.text.toString())
        assertEquals("EUR", binding.txtCurrencyCodeTo.text.toString())
    }
}
