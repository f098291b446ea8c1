/*
 * Lets the rates list diff a new list of code/rate pairs against the old one: ("EUR", 0.9)
 * followed by ("EUR", 1.2) is the same row with new contents.
 */
package com.dorbevex.worldexchange.ui.main

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same currency when its code is the same, and unchanged when its rate is too.
 */
class DiffCallback : DiffUtil.ItemCallback<Pair<String, Double>>() {
    override fun areItemsTheSame(oldItem: Pair<String, Double>, newItem: Pair<String, Double>): Boolean {
        return oldItem.first == newItem.first
    }

    override fun areContentsTheSame(oldItem: Pair<String, Double>, newItem: Pair<String, Double>): Boolean {
        return oldItem == newItem
    }
}
