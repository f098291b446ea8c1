/*
 * Main screen listing every rate against the from code, under a header that pairs the from and to
 * codes. Only the from code decides what is fetched; the to code just picks which loaded rate the
 * header shows. Rates arrive from RatesViewModel as LiveData, and the convert button hands both
 * codes to ConvertActivity.
 */
package com.dorbevex.worldexchange.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbevex.worldexchange.R
import com.dorbevex.worldexchange.WorldExchangeApplication
import com.dorbevex.worldexchange.databinding.ActivityMainBinding
import com.dorbevex.worldexchange.ui.conversion.ConvertActivity
import com.dorbevex.worldexchange.utils.Code
import com.dorbevex.worldexchange.utils.Const
import com.dorbevex.worldexchange.utils.DialogCallback
import com.dorbevex.worldexchange.utils.DialogManager
import com.dorbevex.worldexchange.utils.NetworkUtils
import com.dorbevex.worldexchange.utils.RateUtils
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: RatesViewModel
    private val ratesAdapter = RatesAdapter()
    /**
     * Both start at the Const defaults; a pick replaces one, and the intent to ConvertActivity
     * carries both.
     */
    private var fromCurrency = Const.FROM_CURRENCY
    private var toCurrency = Const.TO_CURRENCY

    /**
     * Injection precedes super.onCreate so viewModelFactory is set for the ViewModelProvider call
     * below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as WorldExchangeApplication).appComponent.ratesComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(RatesViewModel::class.java)
        binding.rcRatesList.layoutManager = LinearLayoutManager(this)
        binding.rcRatesList.adapter = ratesAdapter

        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // The header follows the loaded list, so both always speak of the same base.
        viewModel.rates.observe(this) { rates ->
            ratesAdapter.submitList(rates.toList())
            showHeader()
        }

        // A new from code changes the base and so needs a fetch; the header follows when those
        // rates arrive.
        binding.imgCurrencyFlagFrom.setOnClickListener {
            pickCurrency { code ->
                fromCurrency = code
                loadRates()
            }
        }
        // A new to code needs no fetch: the header reads its rate from the rates already loaded.
        binding.imgCurrencyFlagTo.setOnClickListener {
            pickCurrency { code ->
                toCurrency = code
                showHeader()
            }
        }
        binding.imgConvert.setOnClickListener {
            startActivity(
                Intent(this, ConvertActivity::class.java)
                    .putExtra(ConvertActivity.EXTRA_FROM_CURRENCY, fromCurrency)
                    .putExtra(ConvertActivity.EXTRA_TO_CURRENCY, toCurrency)
            )
        }

        // Codes and names show at once; the to rate stays empty until rates load.
        showHeader()
        loadRates()
    }

    private fun loadRates() {
        // Offline, nothing is requested and the list keeps what it showed.
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.loadRates(fromCurrency)
        } else {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show()
        }
    }

    private fun showHeader() {
        binding.imgCurrencyFlagFrom.setImageResource(RateUtils.getFlag(fromCurrency))
        binding.txtCurrencyCodeFrom.text = fromCurrency
        binding.txtCurrencyNameFrom.text = RateUtils.getCodeName(fromCurrency)
        binding.txtCurrencyRateFrom.text = "1"

        binding.imgCurrencyFlagTo.setImageResource(RateUtils.getFlag(toCurrency))
        binding.txtCurrencyCodeTo.text = toCurrency
        binding.txtCurrencyNameTo.text = RateUtils.getCodeName(toCurrency)
        // Empty while no rates are loaded or they lack the to code; EUR at 0.9 reads 0.9000.
        binding.txtCurrencyRateTo.text = viewModel.rates.value?.get(toCurrency)?.let { String.format("%.4f", it) }
    }

    private fun pickCurrency(onPicked: (String) -> Unit) =
        DialogManager.showCustomAlertDialog(this, object : DialogCallback {
            override fun onCallback(listView: ListView, item: Int) = onPicked(Code.getCurrencyCodes(this@MainActivity)[item])
        })
}
