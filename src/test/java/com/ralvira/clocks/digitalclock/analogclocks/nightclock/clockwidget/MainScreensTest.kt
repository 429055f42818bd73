/*
 * Drives the main activity under Robolectric through its home list, the category collection, the
 * wallpaper screen, the drawer and the language screen. It checks navigation destinations, saved
 * settings, started intents and toasts. Every test builds a fresh activity in setUp, after
 * clearing the global AdsLoader and WallpaperSettings state that earlier tests may have set.
 * tearDown stops Koin so the next application start can start it again. The private helpers reach
 * views by child index and adapter position, scrolling first so the wanted row is bound, and each
 * tap is followed by idle so posted navigation and dialog work runs before the asserts.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.clockwidget.presets.AdsLoader
import app.clockwidget.presets.ClockPresets
import app.wallpaper.WallpaperFragmentArgs
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.AnalogWallpaperService
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.DigitalWallpaperService
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.collection.FragmentClockCollection
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.home.FragmentHome
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.languages.FragmentLanguage
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.wallpaper.FragmentClockWallpaper
import interstitial.LoadedInterstitial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import settings.WallpaperSettings

/** Jobs 5 to 8 and 11: the main screen, home, the collection, the wallpaper screen and the language change. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so after the activity recreates itself the tests reach
     * the instance the controller now reports, which the language test relies on.
     */
    private val activity get() = controller.get()
    /**
     * Looked up on every use, so it always follows the current activity.
     */
    private val host get() = activity.navHost(R.id.nav_host_main)

    @Before
    fun setUp() {
        // These are global objects shared by every test in the process. Without the reset, a
        // leftover ad or chosen clock from an earlier test would change which dialog shows or what
        // the wallpaper asserts compare.
        AdsLoader.interstitialAd = null
        WallpaperSettings.analogClockItem = null
        WallpaperSettings.digitalClockItem = null
        // setup() runs the activity through create, start and resume; idle then runs the work it
        // posted, such as showing the home destination.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Throws ClassCastException if the host shows any other destination.
     */
    private fun home() = host.shown() as FragmentHome

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row is
     * scrolled into view and the looper idled first. The !! then fails the test for a position
     * past the list's end.
     */
    private fun homeRow(position: Int): RecyclerView.ViewHolder {
        val list = home().binding.recyclerView
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun tapThumbnail(row: Int, clock: Int) {
        // In a home row, child 0 is the category title, child 1 the see-more control and child 2
        // the nested list of thumbnails; the inner list needs the same scroll-then-find step.
        val thumbnails = (homeRow(row).itemView as ViewGroup).getChildAt(2) as RecyclerView
        thumbnails.scrollToPosition(clock)
        idle()
        thumbnails.findViewHolderForAdapterPosition(clock)!!.itemView.performClick()
        idle()
    }

    @Test
    fun homeListsTheTenCategoriesInOrderWithTheirThumbnails() {
        // The expected category names in display order. Index 1 is digital round, 2 is round and 7
        // is neon, matching the rows the other tests tap.
        val names = listOf(
            R.string.digital_square_clocks, R.string.digital_round_clocks, R.string.round_clocks,
            R.string.square_clocks, R.string.earth_clocks, R.string.carbon_clocks, R.string.eclips_clocks,
            R.string.neon_clocks, R.string.modern_clocks, R.string.antique_clocks
        ).map(activity::getString)
        assertEquals(names, home().mAdapter.currentList.map { it.categoryName })
        // Each category carries twelve clocks.
        assertTrue(home().mAdapter.currentList.all { it.subList.size == 12 })
        val first = homeRow(0).itemView as ViewGroup
        assertEquals(names[0], (first.getChildAt(0) as TextView).text)
        val thumbnail = ((first.getChildAt(2) as RecyclerView).getChildAt(0) as ImageView)
        // A non-null drawable shows the thumbnail image was loaded, not just the view bound.
        assertNotNull(thumbnail.drawable)
    }

    @Test
    fun seeMoreOpensTheCollectionAndAClockOpensTheWallpaperScreenUnderTheAdDialogThatCloses() {
        (homeRow(2).itemView as ViewGroup).getChildAt(1).performClick()
        idle()
        // The see-more control of row 2, the round clocks category, leads to the collection
        // destination, whose grid lists round_clock1 to round_clock12.
        assertEquals(R.id.fragmentSelteTo, host.navController.currentDestination!!.id)
        val grid = (host.shown() as FragmentClockCollection).binding.recyclerView
        assertEquals((1..12).map { "round_clock$it" }, (grid.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.ClockCollectionItem).clockImage })

        // A LoadedInterstitial placed in AdsLoader before the tap makes the click path show it;
        // timesShown later counts the shows.
        val ad = LoadedInterstitial()
        AdsLoader.interstitialAd = ad
        // Adapter positions start at 0 while image names start at 1, so position 2 gives
        // ClockPresets.getRoundClock(2) and the image round_clock3.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(R.id.fragmentClockWallpaper, host.navController.currentDestination!!.id)
        val wallpaper = host.shown() as FragmentClockWallpaper
        val args = WallpaperFragmentArgs.fromBundle(wallpaper.requireArguments())
        assertEquals(ClockPresets.getRoundClock(2), args.analogItem)
        assertEquals("round_clock3", wallpaper.binding.clockImage)
        assertNotNull(wallpaper.binding.preview.drawable)
        assertEquals(1, ad.timesShown)
        // No fragment tagged AppDialog is left once the ad has been shown, so the dialog opened
        // around the ad has closed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("AppDialog"))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.fragmentSelteTo, host.navController.currentDestination!!.id)
        // Showing the ad emptied AdsLoader, as the next test asserts, so this second tap has no ad
        // and opens no dialog.
        grid.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("AppDialog"))
        (host.shown() as FragmentClockWallpaper).binding.btnSetWallpaper.performClick()
        // Set wallpaper copies the shown preset, here position 5, into WallpaperSettings and
        // starts an activity for result.
        assertEquals(ClockPresets.getRoundClock(5), WallpaperSettings.analogClockItem)
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun homeThumbnailOpensThePresetShowsTheLoadedAdAndSetsTheAnalogWallpaper() {
        val ad = LoadedInterstitial()
        AdsLoader.interstitialAd = ad
        // Row 7 is neon clocks, so thumbnail 4 resolves to ClockPresets.getNeonClock(4); an analog
        // category leaves the digital argument null.
        tapThumbnail(row = 7, clock = 4)
        assertEquals(R.id.fragmentClockWallpaper, host.navController.currentDestination!!.id)
        val wallpaper = host.shown() as FragmentClockWallpaper
        val args = WallpaperFragmentArgs.fromBundle(wallpaper.requireArguments())
        assertEquals(ClockPresets.getNeonClock(4), args.analogItem)
        assertNull(args.digitalItem)
        assertEquals(1, ad.timesShown)
        // The shown ad is taken out of AdsLoader, so it cannot be shown twice.
        assertNull(AdsLoader.interstitialAd)

        wallpaper.binding.btnSetWallpaper.performClick()
        assertEquals(ClockPresets.getNeonClock(4), WallpaperSettings.analogClockItem)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request asks the system to change the live wallpaper, naming AnalogWallpaperService
        // as the component to set.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.intent.action)
        assertEquals(ComponentName(activity, AnalogWallpaperService::class.java),
            request.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java))

        // A cancelled result leaves no toast; only RESULT_OK shows the success message.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(ShadowToast.getTextOfLatestToast())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(activity.getString(R.string.wallpaper_updated_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun digitalCategoryAsksForTheDigitalServiceAndAFailureShowsTheToast() {
        // Row 1 is digital round clocks, so the choice goes to digitalClockItem and
        // analogClockItem stays null from setUp.
        tapThumbnail(row = 1, clock = 0)
        val wallpaper = host.shown() as FragmentClockWallpaper
        wallpaper.binding.btnSetWallpaper.performClick()
        assertEquals(ClockPresets.getDigitalRoundClock(0), WallpaperSettings.digitalClockItem)
        assertNull(WallpaperSettings.analogClockItem)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ComponentName(activity, DigitalWallpaperService::class.java),
            request.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java))

        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // resolves a started intent. The next tap's launch therefore fails, and the screen shows
        // its error toast.
        shadowOf(app as android.app.Application).checkActivities(true)
        idle(1000)
        wallpaper.binding.btnSetWallpaper.performClick()
        assertEquals("Oh no! Something happened, Please try again", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeButtonOpensTheDrawerWhoseEntryOpensTheLanguageScreenThatRecreatesInTheChosenLanguage() {
        // Selecting android.R.id.home through onMenuItemSelected takes the same path as tapping
        // the toolbar's home button.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))
        // Three steps of 500 ms of looper time give the drawer's slide time to run to its end.
        repeat(3) {
            idle(500)
            activity.binding.drawerLayout.computeScroll() // the slide that drawing would finish
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        // The navigation view's menu view is reached through its presenter; its first child holds
        // the entry that is clicked at child 1.
        val entry = (activity.binding.navigationView.presenter.menuView as ViewGroup).getChildAt(0) as ViewGroup
        entry.getChildAt(1).performClick()
        idle(1000)
        assertEquals(R.id.fragmentLanguage, host.navController.currentDestination!!.id)
        val language = host.shown() as FragmentLanguage
        language.binding.languageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The selection reaches the adapter's current list asynchronously, so the test waits on it
        // rather than idling once. Position 1 is Spanish, code es.
        idleUntil { language.adapter.currentList[1].isSelected }
        val before = activity
        language.binding.btnContinue.performClick()
        // Continue saves the code and recreates the activity, so the instance from before the tap
        // differs from the current one, whose first locale is es. The nav graph comes back on the
        // language destination.
        idle()
        assertEquals("es", prefs().getString("selectedLanguageCode", null))
        assertTrue(before !== activity)
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertEquals(R.id.fragmentLanguage, host.navController.currentDestination!!.id)
    }

    @Test
    fun backOnHomeLeavesTheApp() {
        // Home is the start destination, so back has nothing to pop and finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }
}
