/*
 * Three separate outcomes of a native ad, each a method that every implementer must provide.
 */
package callbacks;

/**
 * Outcome of a native ad load.
 */
public interface AdCallback {
    void onAdFailedToLoad(String error);

    void onAdLoaded();

    void onAdImpression();
}
