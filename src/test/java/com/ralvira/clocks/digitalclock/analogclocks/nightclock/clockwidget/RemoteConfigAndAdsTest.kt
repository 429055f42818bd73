/*
 * Checks how the remote config fetch sets the AdsConfig switches, and how the interstitial, native
 * and banner ads load, show and size. setUp writes 7 into each switch so a fetch's writes stand
 * out, and empties AdsLoader's shared ad and loading flags. tearDown stops Koin and clears the
 * endpoint property so a later test does not reach a stopped local server. Network state comes
 * from setOnline and replies from serve. Ads come from what the tests queue on LoadedInterstitial
 * and AdLoader, and a load gets no fill when nothing is queued.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdSizeUtils
import app.clockwidget.presets.AdsConfig
import app.clockwidget.presets.AdsLoader
import ads.AdPresenter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.DIComponent
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.ActivityEntrance
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance.FragmentEntranceLanguage
import interstitial.LoadedInterstitial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import presets.AdsCallback

/** Jobs 12 and 13: remote config and the ads. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigAndAdsTest {
    /**
     * Each Boolean handed to the remoteConfigurationValue callback, in order. JUnit builds a new
     * test instance per test, so the list starts empty.
     */
    private val answers = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        AdsConfig.interAll = 7
        AdsConfig.nativeLanguage = 7
        AdsConfig.bannerMain = 7
        AdsLoader.interstitialAd = null
        AdsLoader.currentNativeAd = null
        AdsLoader.isLoading = false
        AdsLoader.isAdsLoaded = false
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty(FirebaseRemoteConfig.ENDPOINT_PROPERTY)
    }

    private fun fetch() {
        // The fetch answers from another thread, so the looper is idled until the callback has
        // run, up to the ten-second limit in idleUntil.
        DIComponent().remoteConfigurationValue { answers += it }
        idleUntil { answers.isNotEmpty() }
    }

    @Test
    fun offlineTheConfigAnswersFalseAndKeepsTheAdSwitches() {
        setOnline(false)
        // No idling is needed: offline, the callback has already run with false by the time the
        // call returns, and the switches keep 7.
        DIComponent().remoteConfigurationValue { answers += it }
        assertEquals(listOf(false), answers)
        assertEquals(listOf(7, 7, 7), listOf(AdsConfig.interAll, AdsConfig.nativeLanguage, AdsConfig.bannerMain))
    }

    @Test
    fun onlineTheFetchedValuesWinAndAMissingKeyKeepsItsXmlDefault() {
        setOnline(true)
        // The body sets interAll and nativeLanguage but not bannerMain. After the fetch the
        // switches go from 7, 7, 7 to 0, 0, 1, the 1 being bannerMain's value from the defaults.
        val server = serve("""{"entries": {"interAll": "0", "nativeLanguage": "0"}}""")
        try {
            System.setProperty(FirebaseRemoteConfig.ENDPOINT_PROPERTY, server.url)
            fetch()
        } finally {
            // Stopped with no delay inside finally, so a failing fetch still frees the port.
            server.stop(0)
        }
        assertEquals(listOf(true), answers)
        assertEquals(listOf(0, 0, 1), listOf(AdsConfig.interAll, AdsConfig.nativeLanguage, AdsConfig.bannerMain))
    }

    @Test
    fun anEndpointErrorOrNoEndpointAnswersFalse() {
        setOnline(true)
        // This first fetch has no endpoint property set. It only has to answer, and its value is
        // cleared before the 503 case.
        fetch()
        val server = serve("busy", status = 503)
        try {
            System.setProperty(FirebaseRemoteConfig.ENDPOINT_PROPERTY, server.url)
            answers.clear()
            fetch()
        } finally {
            server.stop(0)
        }
        // A 503 reply answers false and leaves interAll at 7.
        assertEquals(listOf(false), answers)
        assertEquals(7, AdsConfig.interAll)
    }

    @Test
    fun anInterstitialWithNoFillLeavesTheLoaderEmptyAndTellsTheCallback() {
        // Building the main activity starts an interstitial load. With nothing queued it gets no
        // fill, logs that under AdsInformation and leaves the loader empty and not loading.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(AdsLoader.interstitialAd)
        assertFalse(AdsLoader.isLoading)
        assertTrue(ShadowLog.getLogsForTag("AdsInformation").any { it.msg.contains("interstitial not loaded") && it.msg.contains("No fill") })

        val queued = LoadedInterstitial()
        LoadedInterstitial.queue(queued)
        // loadAd marks the loader busy at once, and the queued ad arrives only after idling.
        activity.loadAd()
        assertTrue(AdsLoader.isLoading)
        idle()
        assertSame(queued, AdsLoader.interstitialAd)

        // The first showAd takes the ad out of the loader, so the second finds none and timesShown
        // stays 1.
        AdPresenter().showAd(activity, AdsCallback())
        AdPresenter().showAd(activity, AdsCallback())
        assertEquals(1, queued.timesShown)
        assertNull(AdsLoader.interstitialAd)
    }

    @Test
    fun theStartScreensPreloadedNativeAdShowsInTheLanguageScreensSlot() {
        // A native ad with a headline, body and call to action but no icon, queued so the next
        // native load returns it.
        val ad = NativeAd("Clock Pro", "Big digits", "Install", null, null)
        AdLoader.queueNativeAd(ad)
        // Starting the entrance preloads the ad into AdsLoader, and the language screen binds it
        // into its placeholder.
        val language = firstRunLanguageScreen()
        assertSame(ad, AdsLoader.currentNativeAd)
        assertTrue(AdsLoader.isAdsLoaded)
        val slot: FrameLayout = language.binding.adsPlaceHolder
        assertEquals(View.VISIBLE, slot.visibility)
        val adView = slot.getChildAt(0) as NativeAdView
        assertSame(ad, adView.nativeAd)
        assertEquals("Clock Pro", (adView.headlineView as TextView).text)
        assertEquals("Big digits", (adView.bodyView as TextView).text)
        assertEquals("Install", (adView.callToActionView as Button).text)
        // A null icon hides the icon view.
        assertEquals(View.GONE, adView.iconView!!.visibility)
    }

    @Test
    fun withNoFillTheSlotIsHiddenAndWithTheAdSwitchedOffNoPreloadStarts() {
        // With nothing queued, the native load fails with no fill and the slot is hidden.
        assertEquals(View.GONE, firstRunLanguageScreen().binding.adsPlaceHolder.visibility)
        assertTrue(ShadowLog.getLogsForTag("AdsInformation").any { it.msg == "admob native onAdFailedToLoad: No fill." })

        ShadowLog.clear()
        AdsConfig.nativeLanguage = 0
        // With nativeLanguage at 0 no load starts, so nothing is logged and the slot keeps its
        // visible state.
        assertEquals(View.VISIBLE, firstRunLanguageScreen().binding.adsPlaceHolder.visibility)
        assertTrue(ShadowLog.getLogsForTag("AdsInformation").isEmpty())
    }

    /**
     * Builds a new entrance activity on each call. No first-run flag is saved in these tests, so
     * it opens the first-run language screen.
     */
    private fun firstRunLanguageScreen(): FragmentEntranceLanguage {
        val entrance = Robolectric.buildActivity(ActivityEntrance::class.java).setup().get()
        idle()
        return entrance.navHost(entrance.binding.navHost.id).shown() as FragmentEntranceLanguage
    }

    @Test
    fun theAdaptiveBannerFollowsTheWidthWithinTheHeightBounds() {
        // The qualifiers are set before the activity is built so that its resources report that
        // width and height in dp. toString gives the ad size as width x height with an _as suffix.
        fun sizeOn(qualifiers: String): String {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            return AdSizeUtils.getAdSize(activity, FrameLayout(activity)).toString()
        }
        // The width passes through as the banner width, while the height grows with it and is
        // capped on a short screen. A 500 dp width gives 68 on an 800 dp screen but 60 on a 400 dp
        // one, and a 300 by 300 screen gives 50.
        assertEquals("392x61_as", sizeOn("w392dp-h800dp"))
        assertEquals("300x50_as", sizeOn("w300dp-h300dp"))
        assertEquals("700x87_as", sizeOn("w700dp-h800dp"))
        assertEquals("640x81_as", sizeOn("w640dp-h800dp"))
        assertEquals("500x68_as", sizeOn("w500dp-h800dp"))
        assertEquals("500x60_as", sizeOn("w500dp-h400dp"))
    }
}
