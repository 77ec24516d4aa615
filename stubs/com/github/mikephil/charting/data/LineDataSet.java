/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls. It keeps its data for real and draws each set's line and the legend; other styling
 * settings are dropped.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> mEntries;
    private String mLabel;
    private int mColor = Color.BLACK;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list is kept as null, while MPAndroidChart substitutes an empty one.
        mEntries = entries;
        mLabel = label;
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setValueTextColor(int color) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillColor(int color) {
    }

    public void setMode(Mode mode) {
    }

    public boolean removeFirst() {
        if (mEntries.isEmpty()) {
            return false;
        }
        mEntries.remove(0);
        return true;
    }

    public boolean addEntry(Entry e) {
        return mEntries.add(e);
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
