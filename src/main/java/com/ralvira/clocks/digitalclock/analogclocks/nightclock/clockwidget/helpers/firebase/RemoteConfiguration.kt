/*
 * Fetches Firebase Remote Config when the device reports internet access, copies three ad
 * placement values into AdsConfig, and reports the outcome through a Boolean callback.
 * checkRemoteConfig configures the shared singleton, then fetches and activates. Only a successful
 * task leads to onFetched, which writes the values and answers true. No internet or a failed fetch
 * answers false.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.firebase

import android.util.Log

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R

import app.clockwidget.presets.AdsConfig

import network.InternetManager

class RemoteConfiguration(private val internetManager: InternetManager) {
    private val tag = "TAG_REMOTE_CONFIG"


    /**
     * The callback is invoked once on each path; on the fetch path it runs later, from the task's
     * completion listener.
     */
    fun checkRemoteConfig(response: (Boolean) -> Unit) {
        val internetState = internetManager.isInternetAvailable()
        if (internetState) {
            Firebase.remoteConfig.run {
                val configSettings = remoteConfigSettings {
                    // Allows a new backend fetch whenever the cached values are older than two
                    // seconds.
                    minimumFetchIntervalInSeconds = 2
                }
                setConfigSettingsAsync(configSettings)
                setDefaultsAsync(R.xml.remote_config_defaults)

                Firebase.remoteConfig.run {
                    fetchAndActivate()
                        .addOnCompleteListener { task ->
                            Log.d("TAG", "checkRemoteConfig: ${task.isSuccessful}")
                            if (task.isSuccessful) {
                                onFetched(response)
                                Log.d(tag, "checkRemoteConfig:remote config fetched")
                                // Returning here keeps the failure call below from also firing
                                // after a successful answer.
                                return@addOnCompleteListener
                            }
                            response(false)
                            Log.d(tag, "checkRemoteConfig: Fetched Failed")
                        }
                }
            }
        } else {
            Log.d(tag, "checkRemoteConfig: Internet Not Found!")
            response(false)
        }
    }

    fun onFetched(response: (Boolean) -> Unit) {
        // Ad placement settings delivered by remote config
        val remoteConfig = Firebase.remoteConfig
        // Each key is read as a Long and narrowed with toInt, which keeps only the low 32 bits.
        AdsConfig.interAll = remoteConfig["interAll"].asLong().toInt()
        AdsConfig.nativeLanguage = remoteConfig["nativeLanguage"].asLong().toInt()
        AdsConfig.bannerMain = remoteConfig["bannerMain"].asLong().toInt()


        Log.d(tag, "checkRemoteConfig: Fetched Successfully")
        response(true)
    }

}
