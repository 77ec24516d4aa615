/*
 * Stand-in for MPAndroidChart 3.1 (served only from JitPack, not reached here): the members the
 * app calls, keeping data for real; it draws nothing.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private boolean mEnabled = true;
    private float mAxisMinimum;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }
}
