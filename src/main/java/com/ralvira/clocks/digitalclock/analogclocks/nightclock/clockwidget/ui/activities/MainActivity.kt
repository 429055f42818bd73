/*
 * Hosts the main navigation graph inside a drawer layout, applies the saved language before any
 * resources load, and starts loading an interstitial. attachBaseContext wraps the incoming context
 * with the language code stored in app preferences. onCreate finds the drawer and navigation view,
 * inflates extra drawer content into the navigation menu, and wires its language button. The
 * public binding field is only usable after onCreate has assigned it.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NavDrawerContentBinding
import callbacks.LoadCallback
import com.google.android.material.navigation.NavigationView
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.singleClick
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.DIComponent
import localization.LocaleContextWrapper
import manager.AdsManager

/**
 * The main screen: a drawer beside the main navigation graph (home, collection, wallpaper,
 * language).
 */
class MainActivity : AppCompatActivity() {
    /**
     * Built on first use, and that first use happens inside attachBaseContext, before onCreate.
     */
    private val diComponent by lazy { DIComponent() }
    private val adsManager = AdsManager()
    lateinit var binding: Binding

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, diComponent.appPreferencesValue().selectedLanguageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // requireViewById throws if either id is missing from activity_main, so a layout change
        // that drops one fails here rather than later.
        binding = Binding(requireViewById(R.id.drawer_layout), requireViewById(R.id.navigation_view))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // attachToRoot is true, so the drawer content is added straight into the NavigationView's
        // menu view. The cast assumes that view is a ViewGroup.
        val drawerContent = DataBindingUtil.inflate<NavDrawerContentBinding>(
            layoutInflater, R.layout.nav_drawer_content, binding.navigationView.presenter.menuView as ViewGroup, true
        )
        drawerContent.btnLanguage.singleClick {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
            // Skips navigate when the language screen is already showing, so repeated taps do not
            // stack copies of it.
            if (navHost.navController.currentDestination?.id != R.id.fragmentLanguage) {
                navHost.navController.navigate(R.id.fragmentLanguage)
            }
        }
        loadAd()
    }

    /** Loads an interstitial for the next screen change, unless one is loaded or loading. */
    fun loadAd() {
        // Each call passes a new InterstitialCallback, and that callback only logs whether loading
        // succeeded or failed.
        adsManager.loadInterstitial(this, InterstitialCallback())
    }

    /** Back on home closes the open drawer, else leaves the app. */
    fun handleBackFromHome() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }

    /**
     * Holds the two views found in onCreate. The binding field is lateinit, so reading it before
     * onCreate throws.
     */
    class Binding(val drawerLayout: DrawerLayout, val navigationView: NavigationView)

    class InterstitialCallback : LoadCallback {
        override fun onLoaded() {
            Log.d("AdsInformation", "interstitial ready")
        }

        override fun onFailed(error: String) {
            Log.d("AdsInformation", "interstitial not loaded: $error")
        }
    }
}
