/*
 * Wraps the custom_dialog layout, a LinearLayout root holding one ListView, and exposes that list
 * once bind has confirmed it exists.
 */
package com.dorbevex.worldexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbevex.worldexchange.R;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lstCodes;

    private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lstCodes) {
        this.rootView = rootView;
        this.lstCodes = lstCodes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so bind gets the root itself. Passing attachToParent true with a
     * null viewGroup throws NullPointerException at addView.
     */
    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.custom_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With a single lookup, no tracking variable is needed: a missing list is reported by naming
     * R.id.lst_codes directly. A root other than LinearLayout throws ClassCastException at the
     * cast.
     */
    @NonNull
    public static CustomDialogBinding bind(@NonNull View view) {
        ListView lstCodes = view.findViewById(R.id.lst_codes);
        if (lstCodes != null) {
            return new CustomDialogBinding((LinearLayout) view, lstCodes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lst_codes)));
    }
}
