/*
 * Four lifecycle steps relayed one to one, each without arguments or result.
 */
package callbacks;

/**
 * Lifecycle of a dialog, reported to whoever showed it.
 */
public interface StateCallbacks {
    void onStart();

    void onResume();

    void onPause();

    void onStop();
}
