/*
 * Converter screen for one pair of codes taken from its intent. ConvertViewModel loads their
 * latest rate and daily history into LiveData, and the observers show the rate, redraw the chart
 * and refresh the amounts. The two amount fields fill each other through convert. A flag pick
 * changes one code and reloads everything through showCurrencies.
 */
package com.dorbevex.worldexchange.ui.conversion

import android.os.Bundle
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.dorbevex.worldexchange.WorldExchangeApplication
import com.dorbevex.worldexchange.databinding.ActivityConvertBinding
import com.dorbevex.worldexchange.utils.Code
import com.dorbevex.worldexchange.utils.Const
import com.dorbevex.worldexchange.utils.DialogCallback
import com.dorbevex.worldexchange.utils.DialogManager
import com.dorbevex.worldexchange.utils.RateUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.util.Locale
import javax.inject.Inject

class ConvertActivity : AppCompatActivity() {

    companion object {
        /**
         * Keys for the two codes MainActivity sends; onCreate uses the Const default for either
         * one that is missing.
         */
        const val EXTRA_FROM_CURRENCY = "from_currency"
        const val EXTRA_TO_CURRENCY = "to_currency"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityConvertBinding
    private lateinit var viewModel: ConvertViewModel
    private lateinit var fromCurrency: String
    private lateinit var toCurrency: String

    // True while one amount field is filled from the other, so that the change does not come back.
    private var isConverting = false

    /**
     * Injection runs before super.onCreate and builds a fresh ConvertComponent each time, so
     * viewModelFactory is set when ViewModelProvider needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as WorldExchangeApplication).appComponent.convertComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityConvertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ConvertViewModel::class.java)
        fromCurrency = intent.getStringExtra(EXTRA_FROM_CURRENCY) ?: Const.FROM_CURRENCY
        toCurrency = intent.getStringExtra(EXTRA_TO_CURRENCY) ?: Const.TO_CURRENCY

        binding.txtCurrencyRateFrom.text = "1"
        // A new rate also reconverts what the first field holds: with 2 typed and JPY at 150, the
        // second shows 300.0000.
        viewModel.rate.observe(this) { rate ->
            binding.txtCurrencyRateTo.text = String.format("%.4f", rate)
            convertFirst()
        }
        viewModel.rateHistory.observe(this) { rates ->
            val entries = rates.mapIndexed { day, rate -> Entry(day.toFloat(), rate.toFloat()) }
            binding.lineChart.data = LineData(LineDataSet(entries, "$fromCurrency/$toCurrency"))
            binding.lineChart.invalidate()
        }

        binding.edtFirstConversion.doAfterTextChanged { convertFirst() }
        // The reverse direction divides: 3 at a rate of 0.5 gives 6.0000.
        binding.edtSecondConversion.doAfterTextChanged {
            convert(binding.edtSecondConversion, binding.edtFirstConversion) { amount, rate -> amount / rate }
        }
        binding.imgCurrencyFlagFrom.setOnClickListener {
            pickCurrency { code ->
                fromCurrency = code
                showCurrencies()
            }
        }
        binding.imgCurrencyFlagTo.setOnClickListener {
            pickCurrency { code ->
                toCurrency = code
                showCurrencies()
            }
        }

        showCurrencies()
    }

    // Shows both currencies and loads their rate and its history.
    private fun showCurrencies() {
        binding.txtCurrencyCodeFrom.text = fromCurrency
        binding.imgCurrencyFlagFrom.setImageResource(RateUtils.getFlag(fromCurrency))
        binding.txtCurrencyCodeTo.text = toCurrency
        binding.imgCurrencyFlagTo.setImageResource(RateUtils.getFlag(toCurrency))
        // Until the new rate arrives, convert keeps using the previous one.
        viewModel.loadRates(fromCurrency, toCurrency)
    }

    private fun convertFirst() =
        convert(binding.edtFirstConversion, binding.edtSecondConversion) { amount, rate -> amount * rate }

    /**
     * Fills target with the amount typed in source, converted by the loaded rate; an empty or
     * unreadable amount empties target. Nothing happens before a rate is loaded.
     */
    private fun convert(source: EditText, target: EditText, byRate: (amount: Double, rate: Double) -> Double) {
        // Checked before the flag is raised, so this return never leaves isConverting set.
        val rate = viewModel.rate.value ?: return
        // setText below fires the target's own listener, which would call convert back and rewrite
        // the field being typed in.
        if (isConverting) return
        isConverting = true
        val amount = source.text.toString().toDoubleOrNull()
        target.setText(amount?.let { String.format(Locale.US, "%.4f", byRate(it, rate)) })
        isConverting = false
    }

    private fun pickCurrency(onPicked: (String) -> Unit) =
        DialogManager.showCustomAlertDialog(this, object : DialogCallback {
            // item indexes Code.getCurrencyCodes, so the dialog must list the codes in that order.
            override fun onCallback(listView: ListView, item: Int) = onPicked(Code.getCurrencyCodes(this@ConvertActivity)[item])
        })
}
