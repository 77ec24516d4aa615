/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls. It keeps its data for real and draws each set's line and the legend; other styling
 * settings are dropped.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private float mTextSize = 10f;
    private float mXEntrySpace;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;

    public void resetCustom() {
    }

    /** In dp. */
    public void setTextSize(float size) {
        // Stored raw, unlike MPAndroidChart, which clamps to 6–24 and converts dp to pixels.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }
}
