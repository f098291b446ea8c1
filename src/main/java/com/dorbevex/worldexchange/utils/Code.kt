/*
 * Builds the list of currency code strings shown in the selection dialog, reading each one from
 * string resources in a fixed order.
 */
package com.dorbevex.worldexchange.utils

import android.content.Context
import com.dorbevex.worldexchange.R

class Code {

    companion object {
        /**
         * Returns a new list of 32 entries on every call, resolved through the given context, so
         * the text follows that context's resources. The order is the contract: DialogManager
         * shows this list as is and passes back only a position, so position 0 is R.string.cad and
         * position 31 is R.string.eur. Inserting or reordering lines here shifts which code every
         * position maps to.
         */
        fun getCurrencyCodes(context: Context): ArrayList<String> {
            val currencyList = ArrayList<String>()
            currencyList.add(context.getString(R.string.cad))
            currencyList.add(context.getString(R.string.hkd))
            currencyList.add(context.getString(R.string.isk))
            currencyList.add(context.getString(R.string.php))
            currencyList.add(context.getString(R.string.dkk))
            currencyList.add(context.getString(R.string.huf))
            currencyList.add(context.getString(R.string.czk))
            currencyList.add(context.getString(R.string.aud))
            currencyList.add(context.getString(R.string.ron))
            currencyList.add(context.getString(R.string.sek))
            currencyList.add(context.getString(R.string.idr))
            currencyList.add(context.getString(R.string.inr))
            currencyList.add(context.getString(R.string.brl))
            currencyList.add(context.getString(R.string.rub))
            currencyList.add(context.getString(R.string.hrk))
            currencyList.add(context.getString(R.string.jpy))
            currencyList.add(context.getString(R.string.thb))
            currencyList.add(context.getString(R.string.chf))
            currencyList.add(context.getString(R.string.sgd))
            currencyList.add(context.getString(R.string.pln))
            currencyList.add(context.getString(R.string.bgn))
            currencyList.add(context.getString(R.string.trry))
            currencyList.add(context.getString(R.string.cny))
            currencyList.add(context.getString(R.string.nok))
            currencyList.add(context.getString(R.string.nzd))
            currencyList.add(context.getString(R.string.zar))
            currencyList.add(context.getString(R.string.usd))
            currencyList.add(context.getString(R.string.mxn))
            currencyList.add(context.getString(R.string.ils))
            currencyList.add(context.getString(R.string.gbp))
            currencyList.add(context.getString(R.string.krw))
            // R.string.eur is added last, so it sits at position 31, the highest valid index.
            currencyList.add(context.getString(R.string.eur))
            return currencyList
        }
    }
}
