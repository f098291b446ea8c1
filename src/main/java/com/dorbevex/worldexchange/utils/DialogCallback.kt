/*
 * Receives the dialog's list view and the position the user tapped.
 */
package com.dorbevex.worldexchange.utils

import android.widget.ListView

interface DialogCallback {
    fun onCallback(listView: ListView, item: Int)
}
