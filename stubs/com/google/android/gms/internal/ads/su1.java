/* Stand-in for an internal class of Google Mobile Ads (not rebuilt): a future that is set once. */
package com.google.android.gms.internal.ads;

public class su1 {
    private Throwable failure;
    private boolean done;

    /** Fails the future with the given error; a future that is already done stays as it is. */
    public synchronized boolean r(Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        failure = error;
        return true;
    }

    public synchronized Throwable failure() {
        return failure;
    }
}
