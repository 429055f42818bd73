/*
 * Success carries no data; failure carries only a message string.
 */
package callbacks;

/**
 * Outcome of an interstitial load.
 */
public interface LoadCallback {
    void onLoaded();

    void onFailed(String error);
}
