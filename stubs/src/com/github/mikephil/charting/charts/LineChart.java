// Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain View that keeps
// the LineData it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    /**
     * Only keeps the data, while MPAndroidChart's setData also recomputes value bounds and
     * redraws.
     */
    public void setData(LineData data) {
        this.data = data;
    }
}
