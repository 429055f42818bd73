/*
 * Hosts the entrance navigation and picks its start screen from stored preferences. The base
 * context is wrapped with the saved language before the activity is created. onCreate then
 * inflates the layout, builds the navigation graph with a start destination taken from a
 * preference flag, and sets that graph on the host's controller.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityEntranceBinding
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.DIComponent
import com.orbitalsonic.sonicfcm.SonicFCM
import localization.LocaleContextWrapper

class ActivityEntrance : AppCompatActivity() {
    /**
     * Lazy, so it is first built inside attachBaseContext, which runs before onCreate.
     */
    private val diComponent by lazy { DIComponent() }
    lateinit var binding: ActivityEntranceBinding
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping before super means every resource lookup in this activity uses the saved
        // language code.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, diComponent.appPreferencesValue().selectedLanguageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_entrance)

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment
        val navController = navHostFragment.navController

        // The graph is inflated in code so its start destination can be changed before setGraph.
        val navInflater = navController.navInflater.inflate(R.navigation.nav_graph_entrance)
        // The flag defaults to true when unset, so a first launch opens fragmentEntranceStart.
        if (diComponent.appPreferencesValue().sharedPreferences.getBoolean("showFirstScreen", true)) {
            navInflater.setStartDestination(R.id.fragmentEntranceStart)
        } else {
            navInflater.setStartDestination(R.id.fragmentEntrance)
        }
        navController.setGraph(navInflater, null)

        SonicFCM.b(this, packageName)
    }

    /**
     * Empty, with no super call, so the back key does nothing on this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
