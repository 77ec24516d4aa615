/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls, keeping data for real; it draws nothing.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mCustom;
    private float mTextSize = 10f;
    private float mXEntrySpace = 6f;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;

    public void resetCustom() {
        mCustom = false;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }
}
