/*
 * Lookup of a currency code's display name and flag drawable, used by the headers of both screens.
 * A code outside the table gets the fallbacks below instead of an error.
 */
package com.dorbevex.worldexchange.utils

import com.dorbevex.worldexchange.R

/**
 * An object, so the table is built once, on first use, and shared; name and flag sit in one Pair,
 * so a code added here gets both.
 */
object RateUtils {

    // Name and flag of each currency in Code.getCurrencyCodes.
    private val currencies = mapOf(
        "CAD" to Pair("Canadian Dollar", R.drawable.flag_cad),
        "HKD" to Pair("Hong Kong Dollar", R.drawable.flag_hkd),
        "ISK" to Pair("Icelandic Krona", R.drawable.flag_isk),
        "PHP" to Pair("Philippine Peso", R.drawable.flag_php),
        "DKK" to Pair("Danish Krone", R.drawable.flag_dkk),
        "HUF" to Pair("Hungarian Forint", R.drawable.flag_huf),
        "CZK" to Pair("Czech Koruna", R.drawable.flag_czk),
        "AUD" to Pair("Australian Dollar", R.drawable.flag_aud),
        "RON" to Pair("Romanian Leu", R.drawable.flag_ron),
        "SEK" to Pair("Swedish Krona", R.drawable.flag_sek),
        "IDR" to Pair("Indonesian Rupiah", R.drawable.flag_idr),
        "INR" to Pair("Indian Rupee", R.drawable.flag_inr),
        "BRL" to Pair("Brazilian Real", R.drawable.flag_brl),
        "RUB" to Pair("Russian Ruble", R.drawable.flag_rub),
        "HRK" to Pair("Croatian Kuna", R.drawable.flag_hrk),
        "JPY" to Pair("Japanese Yen", R.drawable.flag_jpy),
        "THB" to Pair("Thai Baht", R.drawable.flag_thb),
        "CHF" to Pair("Swiss Franc", R.drawable.flag_chf),
        "SGD" to Pair("Singapore Dollar", R.drawable.flag_sgd),
        "PLN" to Pair("Polish Zloty", R.drawable.flag_pln),
        "BGN" to Pair("Bulgarian Lev", R.drawable.flag_bgn),
        "TRY" to Pair("Turkish Lira", R.drawable.flag_try),
        "CNY" to Pair("Chinese Yuan", R.drawable.flag_cny),
        "NOK" to Pair("Norwegian Krone", R.drawable.flag_nok),
        "NZD" to Pair("New Zealand Dollar", R.drawable.flag_nzd),
        "ZAR" to Pair("South African Rand", R.drawable.flag_zar),
        "USD" to Pair("US Dollar", R.drawable.flag_usd),
        "MXN" to Pair("Mexican Peso", R.drawable.flag_mxn),
        "ILS" to Pair("Israeli Shekel", R.drawable.flag_ils),
        "GBP" to Pair("British Pound", R.drawable.flag_gbp),
        "KRW" to Pair("South Korean Won", R.drawable.flag_krw),
        "EUR" to Pair("Euro", R.drawable.flag_eur)
    )

    /**
     * Any other code gets "None", the text of R.string.none, which RatesAdapter hides.
     */
    fun getCodeName(code: String): String {
        // Keys match exactly, so lower-case usd also falls back: JPY gives Japanese Yen, XAU gives
        // None.
        return currencies[code]?.first ?: "None"
    }

    /**
     * Any other code gets 0, which shows no image.
     */
    fun getFlag(code: String): Int {
        // The second half of the same Pair: EUR gives R.drawable.flag_eur, XAU gives 0.
        return currencies[code]?.second ?: 0
    }
}
