package com.dorbevex.worldexchange.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorbevex.worldexchange.R
import com.dorbevex.worldexchange.databinding.ListItemRatesBinding
import com.dorbevex.worldexchange.utils.RateUtils

class RatesAdapter : ListAdapter<Pair<String, Double>, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return RatesViewHolder(ListItemRatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates RatesViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RatesViewHolder).bind(getItem(position))
    }

    class RatesViewHolder(var binding: ListItemRatesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentRate: Pair<String, Double>) {

            val code:String = currentRate.first
            val rate:Double = currentRate.second

            // Items whose code has no known currency name are hidden
            if (RateUtils.getCodeName(code) == binding.root.resources.getString(R.string.none)) {

                // Hides the views
                binding.root.visibility = View.GONE
                // Zero size keeps the hidden row from taking any space in the list.
                binding.root.layoutParams = RecyclerView.LayoutParams(
                    0, 0
                )

                return
            }

            // A recycled row may have been hidden for another code: show it at its layout's size again.
            binding.root.visibility = View.VISIBLE
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Sets the images
            binding.imgCountryFlag.setImageResource(RateUtils.getFlag(code))

            //Sets the text name of the currency (e.g. EUR  Euro)
            binding.txtCurrencyCode.text = code
            binding.txtCurrencyName.text = RateUtils.getCodeName(code)

            // Set Rate
            if (currentRate.second == 1.0)
                // An exact 1.0 shows as "1" rather than "1.0000"; other rates get four decimals in
                // the default locale, e.g. 0.912345 becomes 0.9123.
                binding.txtCurrencyRate.text = "1"
            else
                binding.txtCurrencyRate.text = String.format("%.4f",rate)

        }
    }

}
