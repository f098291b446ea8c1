/*
 * Shows a title-less dialog that lists the currency codes from Code, reports the tapped position
 * to a callback, then closes the dialog.
 */
package com.dorbevex.worldexchange.utils

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.dorbevex.worldexchange.R

class DialogManager {

    companion object {
        fun showCustomAlertDialog(context: Context?, callback: DialogCallback) {
            // A null context throws here, before anything is shown.
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_dialog)

            val lstCodes: ListView = dialog.findViewById(R.id.lst_codes)


            lstCodes.adapter = ArrayAdapter(
                context,
                android.R.layout.simple_list_item_1,
                Code.getCurrencyCodes(context)
            )

            lstCodes.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, i, l ->
                    callback.onCallback(lstCodes, i)
                    dialog.cancel()
                }
            dialog.show()
        }
    }
}
