/*
 * Holds typed references to the views of the activity_main layout: a convert image, two flag
 * images, a progress bar, a RecyclerView and six text views, all under a LinearLayout root.
 * inflate builds the tree and passes it to bind, and bind can also be called on an already
 * inflated tree. bind checks the eleven child ids in a fixed order and returns a complete binding
 * or throws naming the first absent id. Several ids, such as txt_currency_code_from, are shared
 * with ActivityConvertBinding, but each binding resolves them only inside the tree it is given.
 */
package com.dorbevex.worldexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbevex.worldexchange.R;

/**
 * Fields are final and set only by the private constructor, which bind calls after every lookup
 * has succeeded.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the inflated or supplied root; bind casts it to LinearLayout and getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgConvert;

    @NonNull
    public final ImageView imgCurrencyFlagFrom;

    @NonNull
    public final ImageView imgCurrencyFlagTo;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final RecyclerView rcRatesList;

    @NonNull
    public final TextView txtCurrencyCodeFrom;

    @NonNull
    public final TextView txtCurrencyCodeTo;

    @NonNull
    public final TextView txtCurrencyNameFrom;

    @NonNull
    public final TextView txtCurrencyNameTo;

    @NonNull
    public final TextView txtCurrencyRateFrom;

    @NonNull
    public final TextView txtCurrencyRateTo;

    /**
     * All arguments come from bind and have already been checked against null.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConvert, @NonNull ImageView imgCurrencyFlagFrom, @NonNull ImageView imgCurrencyFlagTo, @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView rcRatesList, @NonNull TextView txtCurrencyCodeFrom, @NonNull TextView txtCurrencyCodeTo, @NonNull TextView txtCurrencyNameFrom, @NonNull TextView txtCurrencyNameTo, @NonNull TextView txtCurrencyRateFrom, @NonNull TextView txtCurrencyRateTo) {
        this.rootView = rootView;
        this.imgConvert = imgConvert;
        this.imgCurrencyFlagFrom = imgCurrencyFlagFrom;
        this.imgCurrencyFlagTo = imgCurrencyFlagTo;
        this.loadingIndicator = loadingIndicator;
        this.rcRatesList = rcRatesList;
        this.txtCurrencyCodeFrom = txtCurrencyCodeFrom;
        this.txtCurrencyCodeTo = txtCurrencyCodeTo;
        this.txtCurrencyNameFrom = txtCurrencyNameFrom;
        this.txtCurrencyNameTo = txtCurrencyNameTo;
        this.txtCurrencyRateFrom = txtCurrencyRateFrom;
        this.txtCurrencyRateTo = txtCurrencyRateTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root is neither attached nor given layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout parameters during inflation. Attaching happens through
     * addView when attachToParent is true, which throws NullPointerException if viewGroup is null.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the layout's own root, so
        // the LinearLayout cast in bind sees that root and not the parent.
        View view = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run from img_convert through txt_currency_rate_to. missingId is advanced before each
     * one, so whichever lookup returns null, missingId already holds that id when control reaches
     * the throw.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.img_convert;
        ImageView imgConvert = view.findViewById(R.id.img_convert);
        if (imgConvert != null) {
            missingId = R.id.img_currency_flag_from;
            ImageView imgCurrencyFlagFrom = view.findViewById(R.id.img_currency_flag_from);
            if (imgCurrencyFlagFrom != null) {
                missingId = R.id.img_currency_flag_to;
                ImageView imgCurrencyFlagTo = view.findViewById(R.id.img_currency_flag_to);
                if (imgCurrencyFlagTo != null) {
                    missingId = R.id.loadingIndicator;
                    // Example: if loadingIndicator is absent, the three image lookups succeed and
                    // missingId holds R.id.loadingIndicator, so the exception names it.
                    // rc_rates_list and the six text views are never searched for.
                    ProgressBar loadingIndicator = view.findViewById(R.id.loadingIndicator);
                    if (loadingIndicator != null) {
                        missingId = R.id.rc_rates_list;
                        RecyclerView rcRatesList = view.findViewById(R.id.rc_rates_list);
                        if (rcRatesList != null) {
                            missingId = R.id.txt_currency_code_from;
                            TextView txtCurrencyCodeFrom = view.findViewById(R.id.txt_currency_code_from);
                            if (txtCurrencyCodeFrom != null) {
                                missingId = R.id.txt_currency_code_to;
                                TextView txtCurrencyCodeTo = view.findViewById(R.id.txt_currency_code_to);
                                if (txtCurrencyCodeTo != null) {
                                    missingId = R.id.txt_currency_name_from;
                                    TextView txtCurrencyNameFrom = view.findViewById(R.id.txt_currency_name_from);
                                    if (txtCurrencyNameFrom != null) {
                                        missingId = R.id.txt_currency_name_to;
                                        TextView txtCurrencyNameTo = view.findViewById(R.id.txt_currency_name_to);
                                        if (txtCurrencyNameTo != null) {
                                            missingId = R.id.txt_currency_rate_from;
                                            TextView txtCurrencyRateFrom = view.findViewById(R.id.txt_currency_rate_from);
                                            if (txtCurrencyRateFrom != null) {
                                                missingId = R.id.txt_currency_rate_to;
                                                TextView txtCurrencyRateTo = view.findViewById(R.id.txt_currency_rate_to);
                                                if (txtCurrencyRateTo != null) {
                                                    // Reached only after all eleven lookups are
                                                    // non-null; a root that is not a LinearLayout fails
                                                    // here with ClassCastException.
                                                    return new ActivityMainBinding((LinearLayout) view, imgConvert, imgCurrencyFlagFrom, imgCurrencyFlagTo, loadingIndicator, rcRatesList, txtCurrencyCodeFrom, txtCurrencyCodeTo, txtCurrencyNameFrom, txtCurrencyNameTo, txtCurrencyRateFrom, txtCurrencyRateTo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of missingId, which is the first id whose
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
