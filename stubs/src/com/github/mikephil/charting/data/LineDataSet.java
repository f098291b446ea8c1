// Stand-in for MPAndroidChart's LineDataSet: holds the entries and the label it is given.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> values;
    private final String label;

    /**
     * A null list stays null here, while MPAndroidChart substitutes an empty list.
     */
    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }
}
