package app.elsario.core;

/**
 * Told by AdManager whether an ad was shown, once the flow can go on.
 */
public interface AdCallback {
    /**
     * ad is false when the flow goes on without an ad shown.
     */
    void onAdFinished(boolean ad);
}
