package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.clockwidget.presets.AdsConfig
import callbacks.AdCallback
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.adsconfig.AdmobPreLoadNativeAds
import app.databinding.ActivityEntranceBinding
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.DIComponent
import com.orbitalsonic.sonicfcm.SonicFCM
import localization.LocaleContextWrapper

class ActivityEntrance : AppCompatActivity() {
    private val diComponent by lazy { DIComponent() }
    lateinit var binding: ActivityEntranceBinding
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so resources resolve in the language saved in preferences.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, diComponent.appPreferencesValue().selectedLanguageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrance)

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment
        val navController = navHostFragment.navController

        val navInflater = navController.navInflater.inflate(R.navigation.nav_graph_entrance)
        // The flag defaults to true, so without a saved value the graph starts at
        // fragmentEntranceStart.
        if (diComponent.appPreferencesValue().sharedPreferences.getBoolean("showFirstScreen", true)) {
            navInflater.setStartDestination(R.id.fragmentEntranceStart)
            // The language screen's native ad is loaded while it shows.
            if (AdsConfig.nativeLanguage != 0) {
                AdmobPreLoadNativeAds().loadNativeAds(this, NATIVE_LANGUAGE_AD_UNIT_ID, NativeAdCallback())
            }
        } else {
            navInflater.setStartDestination(R.id.fragmentEntrance)
        }
        // The graph is set in code so the start destination can be picked first.
        navController.setGraph(navInflater, null)

        SonicFCM.b(this, packageName)
    }

    /**
     * Back presses are ignored, and without a super call the activity is not finished.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    class NativeAdCallback : AdCallback {
        override fun onAdFailedToLoad(error: String) {
            Log.d("AdsInformation", "language native ad not loaded: $error")
        }

        override fun onAdLoaded() {
            Log.d("AdsInformation", "language native ad ready")
        }

        override fun onAdImpression() {
            Log.d("AdsInformation", "language native ad seen")
        }
    }

    companion object {
        const val NATIVE_LANGUAGE_AD_UNIT_ID = "native_language"
    }
}
