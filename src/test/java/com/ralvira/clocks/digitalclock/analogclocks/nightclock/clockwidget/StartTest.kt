/*
 * Launches the entrance activity under Robolectric to check what the application sets up at start,
 * the first-run language pick, and the later-run splash that fetches remote config before opening
 * the main activity. The showFirstScreen preference picks the path: while it is unset the entrance
 * shows its language list, and when it is false it shows the splash. Tests set preferences and
 * network state before building the activity and idle the main looper so posted navigation runs.
 * They then read the nav back stack, the saved preferences and the next started activity.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentEntranceLanguageBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orbitalsonic.sonicfcm.SonicFCM
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.firebase.RemoteConfiguration
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.ActivityEntrance
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance.FragmentEntrance
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance.FragmentEntranceLanguage
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance.MoveNextRunnable
import com.google.android.material.textview.MaterialTextView
import network.InternetManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import java.net.ServerSocket

/** Jobs 1 to 4: the application start, the entrance, the splash and the first-run language pick. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(FirebaseRemoteConfig.ENDPOINT_PROPERTY)
    }

    @Test
    fun applicationSetsLightModeAndStartsKoinWithTheThreeModules() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        val koin = GlobalContext.get()
        assertNotNull(koin.get<AppPreferences>())
        assertNotNull(koin.get<InternetManager>())
        assertNotNull(koin.get<RemoteConfiguration>())
    }

    @Test
    fun firstRunShowsLanguagesWithTheSavedOneMarkedAndIgnoresBack() {
        // Saved before launch, so the list should open with French marked and the activity's
        // locale already French.
        prefs().edit().putString("selectedLanguageCode", "fr").commit()
        val activity = Robolectric.buildActivity(ActivityEntrance::class.java).setup().get()
        idle()
        val host = activity.navHost(activity.binding.navHost.id)
        // The start destination stays under the language screen on the back stack.
        assertEquals(listOf(R.id.fragmentEntranceStart, R.id.fragmentEntranceLanguage), host.navController.backStack.map { it.id })
        val list = (host.shown() as FragmentEntranceLanguage).binding.languageList
        assertEquals(listOf("fr"), selectedRows(list))
        // Starting the entrance subscribes the package name as a messaging topic.
        assertTrue(SonicFCM.subscribedTopics().contains(activity.packageName))
        assertEquals("fr", activity.resources.configuration.locales[0].language)

        // Back on the first-run language screen is swallowed and does not finish the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun tappingALanguageMarksItAndContinueSavesItAndOpensMain() {
        val activity = Robolectric.buildActivity(ActivityEntrance::class.java).setup().get()
        idle()
        val fragment = activity.navHost(activity.binding.navHost.id).shown() as FragmentEntranceLanguage
        val binding: FragmentEntranceLanguageBinding = fragment.binding
        // Adapter position 3 is German, in the order selectedRows assumes.
        val german = binding.languageList.findViewHolderForAdapterPosition(3)!!.itemView
        german.performClick()
        idleUntil { selectedRows(binding.languageList) == listOf("de") }
        // Tapping only marks the row and nothing is saved until Continue, so the read still falls
        // back to en.
        assertEquals("en", prefs().getString("selectedLanguageCode", "en"))

        // Continue saves the code, clears the first-run flag, starts the main activity and
        // finishes the entrance.
        binding.btnContinue.performClick()
        idle()
        assertEquals("de", prefs().getString("selectedLanguageCode", null))
        assertFalse(prefs().getBoolean("showFirstScreen", true))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterRunShowsSplashFetchesConfigAndOpensMain() {
        prefs().edit().putBoolean("showFirstScreen", false).commit()
        // Offline, the splash counts its fetch as succeeded and moves on without retrying.
        setOnline(false)
        val activity = Robolectric.buildActivity(ActivityEntrance::class.java).setup().get()
        idle()
        val host = activity.navHost(activity.binding.navHost.id)
        assertEquals(R.id.fragmentEntrance, host.navController.currentDestination!!.id)
        assertTrue((host.shown() as FragmentEntrance).fetchSucceeded)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun splashRetriesWhileTheFetchIsUnansweredThenMovesOnWhenAttemptsRunOut() {
        prefs().edit().putBoolean("showFirstScreen", false).commit()
        setOnline(true)
        // A bound socket that never accepts leaves every fetch unanswered while the splash
        // retries; use closes it at the end.
        ServerSocket(0).use { silent ->
            System.setProperty(FirebaseRemoteConfig.ENDPOINT_PROPERTY, "http://127.0.0.1:${silent.localPort}/")
            val activity = Robolectric.buildActivity(ActivityEntrance::class.java).setup().get()
            idle()
            val splash = activity.navHost(activity.binding.navHost.id).shown() as FragmentEntrance
            assertFalse(splash.fetchSucceeded)
            // After the first attempt the splash is still waiting and the activity is still open.
            assertEquals(1, splash.attemptCount)
            assertFalse(activity.isFinishing)

            // This gives enough looper time for every retry delay. Once attemptCount reaches
            // MAX_ATTEMPTS, the splash moves on without a result and finishes the activity.
            idle(MoveNextRunnable.RETRY_DELAY_MS * MoveNextRunnable.MAX_ATTEMPTS)
            assertEquals(MoveNextRunnable.MAX_ATTEMPTS, splash.attemptCount)
            assertTrue(activity.isFinishing)
        }
    }

    /**
     * Returns the codes of laid-out rows whose name text, child 1 of the row, has the selected
     * colour. It assumes the list order en, es, fr, de, pt, hi and maps each row by its adapter
     * position, so rows scrolled off screen are not seen.
     */
    private fun selectedRows(list: RecyclerView): List<String> {
        val selected = app.getColor(R.color.language_selected)
        val codes = listOf("en", "es", "fr", "de", "pt", "hi")
        return (0 until list.childCount).mapNotNull { index ->
            val row = list.getChildAt(index)
            val name = (row as android.view.ViewGroup).getChildAt(1) as MaterialTextView
            if (name.currentTextColor == selected) codes[list.getChildAdapterPosition(row)] else null
        }
    }
}
