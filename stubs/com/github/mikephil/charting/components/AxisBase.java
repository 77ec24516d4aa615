/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls. It keeps its data for real and draws each set's line and the legend; other styling
 * settings are dropped.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private float mAxisMinimum;

    /**
     * Ignored here, while MPAndroidChart hides the axis.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
