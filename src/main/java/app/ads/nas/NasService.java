/*
 * Holds the host and path lists that decide which click uris get the extra query parameter, plus a
 * signal queue created once per service. isNasUri needs both a host match and a path match.
 */
package app.ads.nas;

import android.net.Uri;

import com.google.android.gms.internal.ads.SignalQueue;

import java.util.List;

/**
 * Adds the "nas" parameter to ad click uris whose host and path it knows, and queues the signals
 * collected for them.
 */
public final class NasService {
    public final SignalQueue signalQueue = new SignalQueue();
    public final List<String> nasHosts;
    public final List<String> nasPaths;

    public NasService(List<String> nasHosts, List<String> nasPaths) {
        this.nasHosts = nasHosts;
        this.nasPaths = nasPaths;
    }

    /**
     * appendQueryParameter adds the pair without removing an existing one of the same name, so
     * calling this twice yields the parameter twice.
     */
    public static Uri withNasParam(Uri uri, String name, String value) {
        return uri.buildUpon().appendQueryParameter(name, value).build();
    }

    /** A uri matches when its host ends with one of the hosts and its path contains one of the paths. */
    public static boolean isNasUri(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        // A uri with no host or no path, such as an opaque one, never matches.
        if (host == null || path == null) {
            return false;
        }
        boolean hostMatches = false;
        for (String known : hosts) {
            if (host.endsWith(known)) {
                hostMatches = true;
                break;
            }
        }
        if (!hostMatches) {
            return false;
        }
        // Paths are checked only after a host has matched; with an empty path list the result is
        // false.
        for (String known : paths) {
            if (path.contains(known)) {
                return true;
            }
        }
        return false;
    }
}
