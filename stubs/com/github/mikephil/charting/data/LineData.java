/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls. It keeps its data for real and draws each set's line and the legend; other styling
 * settings are dropped.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;
    private int mEntryCount;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        mEntryCount = 0;
        for (ILineDataSet set : mDataSets) {
            mEntryCount += set.getEntryCount();
        }
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * Only as fresh as the last notifyDataChanged, while MPAndroidChart sums the sets on each
     * call.
     */
    public int getEntryCount() {
        return mEntryCount;
    }
}
