/*
 * Holds the views of one list_item_rates row: a CardView, a flag image and three text views under
 * a LinearLayout root. inflate creates the row and hands it to bind. bind checks the five ids in
 * order and either returns a complete binding or throws naming the first one missing.
 */
package com.dorbevex.worldexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbevex.worldexchange.R;

/**
 * Immutable once built; the private constructor is reached only from bind.
 */
public final class ListItemRatesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgCountryFlag;

    @NonNull
    public final TextView txtCurrencyCode;

    @NonNull
    public final TextView txtCurrencyName;

    @NonNull
    public final TextView txtCurrencyRate;

    private ListItemRatesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull ImageView imgCountryFlag, @NonNull TextView txtCurrencyCode, @NonNull TextView txtCurrencyName, @NonNull TextView txtCurrencyRate) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgCountryFlag = imgCountryFlag;
        this.txtCurrencyCode = txtCurrencyCode;
        this.txtCurrencyName = txtCurrencyName;
        this.txtCurrencyRate = txtCurrencyRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListItemRatesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When a parent is given, it shapes the row's layout parameters during inflation, but the row
     * is attached only if attachToParent is true. A null viewGroup with true throws at addView.
     */
    @NonNull
    public static ListItemRatesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.list_item_rates, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups follow field order, so the reported id is the earliest missing one.
     */
    @NonNull
    public static ListItemRatesBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.card_view;
        CardView cardView = view.findViewById(R.id.card_view);
        if (cardView != null) {
            missingId = R.id.imgCountryFlag;
            ImageView imgCountryFlag = view.findViewById(R.id.imgCountryFlag);
            if (imgCountryFlag != null) {
                missingId = R.id.txtCurrencyCode;
                TextView txtCurrencyCode = view.findViewById(R.id.txtCurrencyCode);
                if (txtCurrencyCode != null) {
                    missingId = R.id.txtCurrencyName;
                    // Example: if the row has no txtCurrencyName, the card, flag and code lookups
                    // succeed and missingId is set to R.id.txtCurrencyName. The throw then reports
                    // that id, and txtCurrencyRate is never looked up.
                    TextView txtCurrencyName = view.findViewById(R.id.txtCurrencyName);
                    if (txtCurrencyName != null) {
                        missingId = R.id.txtCurrencyRate;
                        TextView txtCurrencyRate = view.findViewById(R.id.txtCurrencyRate);
                        if (txtCurrencyRate != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // LinearLayout or the cast throws ClassCastException.
                            return new ListItemRatesBinding((LinearLayout) view, cardView, imgCountryFlag, txtCurrencyCode, txtCurrencyName, txtCurrencyRate);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
