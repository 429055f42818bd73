/*
 * Checks whether the active network reports internet capability.
 */
package network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class InternetManager(private val connectivityManager: ConnectivityManager) {

    /** True while the active network can reach the internet. */
    fun isInternetAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        // Capabilities can be null when the network goes away between the two calls, which also
        // yields false.
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
