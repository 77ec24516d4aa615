/*
 * Defines six ad layout models and returns a freshly built array of them in declaration order.
 */
package com.milavex.adsdk;

public enum WANAADModel {

    AD_MODEL_LARGE,
    AD_MODEL_BIG,
    AD_MODEL_LIGHT_BIG,
    AD_MODEL_LIGHT_MIDDLE,
    AD_MODEL_MIDDLE,
    AD_MODEL_BANNER;

    public static WANAADModel[] allModels(){
        // A new array is built on each call, so callers may change it without affecting others.
        return new WANAADModel[]{AD_MODEL_LARGE,AD_MODEL_BIG,AD_MODEL_LIGHT_BIG,AD_MODEL_LIGHT_MIDDLE,AD_MODEL_MIDDLE,AD_MODEL_BANNER};
    }
}
