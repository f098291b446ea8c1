/*
 * Holds typed references to the views of the activity_convert layout: two edit fields, two flag
 * images, a line chart, three linear layouts and four text views, all beneath a LinearLayout root.
 * Callers get an instance through inflate, which creates the tree and hands it to bind, or they
 * call bind directly on a tree inflated elsewhere. bind looks up every child id in a fixed order.
 * It either returns a fully populated binding or throws naming the first id it could not find, so
 * no field is ever left null.
 */
package com.dorbevex.worldexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dorbevex.worldexchange.R;

/**
 * Instances are immutable: every field is assigned once in the private constructor, which only
 * bind calls, and only after all lookups succeed.
 */
public final class ActivityConvertBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtFirstConversion;

    @NonNull
    public final EditText edtSecondConversion;

    @NonNull
    public final ImageView imgCurrencyFlagFrom;

    @NonNull
    public final ImageView imgCurrencyFlagTo;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout llFirstConversion;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llSecondConversion;

    @NonNull
    public final TextView txtCurrencyCodeFrom;

    @NonNull
    public final TextView txtCurrencyCodeTo;

    @NonNull
    public final TextView txtCurrencyRateFrom;

    @NonNull
    public final TextView txtCurrencyRateTo;

    private ActivityConvertBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFirstConversion, @NonNull EditText edtSecondConversion, @NonNull ImageView imgCurrencyFlagFrom, @NonNull ImageView imgCurrencyFlagTo, @NonNull LineChart lineChart, @NonNull LinearLayout llFirstConversion, @NonNull LinearLayout llParent, @NonNull LinearLayout llSecondConversion, @NonNull TextView txtCurrencyCodeFrom, @NonNull TextView txtCurrencyCodeTo, @NonNull TextView txtCurrencyRateFrom, @NonNull TextView txtCurrencyRateTo) {
        this.rootView = rootView;
        this.edtFirstConversion = edtFirstConversion;
        this.edtSecondConversion = edtSecondConversion;
        this.imgCurrencyFlagFrom = imgCurrencyFlagFrom;
        this.imgCurrencyFlagTo = imgCurrencyFlagTo;
        this.lineChart = lineChart;
        this.llFirstConversion = llFirstConversion;
        this.llParent = llParent;
        this.llSecondConversion = llSecondConversion;
        this.txtCurrencyCodeFrom = txtCurrencyCodeFrom;
        this.txtCurrencyCodeTo = txtCurrencyCodeTo;
        this.txtCurrencyRateFrom = txtCurrencyRateFrom;
        this.txtCurrencyRateTo = txtCurrencyRateTo;
    }

    /**
     * Returns the same root view that bind received, not a new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityConvertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater.inflate so the root's layout parameters can be built from
     * it, but attachment is left to the explicit addView below. Passing attachToParent true with a
     * null viewGroup throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityConvertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and adding afterward means bind always receives the inflated root
        // itself, rather than the parent that inflate returns when it attaches.
        View view = layoutInflater.inflate(R.layout.activity_convert, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each findViewById searches the view and its descendants. The lookups run in field order and
     * stop at the first null, so only that id is reported even if later ones are missing too. The
     * cast of view to LinearLayout throws ClassCastException if the layout's root is any other
     * type.
     */
    @NonNull
    public static ActivityConvertBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.edt_firstConversion;
        EditText edtFirstConversion = view.findViewById(R.id.edt_firstConversion);
        if (edtFirstConversion != null) {
            missingId = R.id.edt_secondConversion;
            EditText edtSecondConversion = view.findViewById(R.id.edt_secondConversion);
            if (edtSecondConversion != null) {
                missingId = R.id.img_currency_flag_from;
                ImageView imgCurrencyFlagFrom = view.findViewById(R.id.img_currency_flag_from);
                if (imgCurrencyFlagFrom != null) {
                    missingId = R.id.img_currency_flag_to;
                    ImageView imgCurrencyFlagTo = view.findViewById(R.id.img_currency_flag_to);
                    if (imgCurrencyFlagTo != null) {
                        missingId = R.id.lineChart;
                        // Example: if the layout lacks the chart, the four earlier lookups succeed
                        // and missingId is left at R.id.lineChart. The nesting then falls through,
                        // the throw below reports that id, and the seven later ids are never
                        // looked up.
                        LineChart lineChart = view.findViewById(R.id.lineChart);
                        if (lineChart != null) {
                            missingId = R.id.ll_firstConversion;
                            LinearLayout llFirstConversion = view.findViewById(R.id.ll_firstConversion);
                            if (llFirstConversion != null) {
                                missingId = R.id.ll_parent;
                                LinearLayout llParent = view.findViewById(R.id.ll_parent);
                                if (llParent != null) {
                                    missingId = R.id.ll_secondConversion;
                                    LinearLayout llSecondConversion = view.findViewById(R.id.ll_secondConversion);
                                    if (llSecondConversion != null) {
                                        missingId = R.id.txt_currency_code_from;
                                        TextView txtCurrencyCodeFrom = view.findViewById(R.id.txt_currency_code_from);
                                        if (txtCurrencyCodeFrom != null) {
                                            missingId = R.id.txt_currency_code_to;
                                            TextView txtCurrencyCodeTo = view.findViewById(R.id.txt_currency_code_to);
                                            if (txtCurrencyCodeTo != null) {
                                                missingId = R.id.txt_currency_rate_from;
                                                TextView txtCurrencyRateFrom = view.findViewById(R.id.txt_currency_rate_from);
                                                if (txtCurrencyRateFrom != null) {
                                                    missingId = R.id.txt_currency_rate_to;
                                                    TextView txtCurrencyRateTo = view.findViewById(R.id.txt_currency_rate_to);
                                                    if (txtCurrencyRateTo != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null.
                                                        return new ActivityConvertBinding((LinearLayout) view, edtFirstConversion, edtSecondConversion, imgCurrencyFlagFrom, imgCurrencyFlagTo, lineChart, llFirstConversion, llParent, llSecondConversion, txtCurrencyCodeFrom, txtCurrencyCodeTo, txtCurrencyRateFrom, txtCurrencyRateTo);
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
        }
        // Reached only when a lookup returned null. missingId then holds that id, and the message
        // carries its full resource name, e.g. com.dorbevex.worldexchange:id/lineChart.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
