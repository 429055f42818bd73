/*
 * Holds the start screen until the language-screen native ad has answered, with a timeout. When
 * AdsConfig.nativeLanguage is nonzero, initViews starts the preload and posts moveNext to run
 * after MAX_WAIT_MS. Otherwise it runs moveNext at once. The load and failure callbacks also run
 * moveNext, so navigation starts from whichever of the three comes first.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavDirections
import app.clockwidget.presets.AdsConfig
import app.databinding.FragmentEntranceStartBinding
import callbacks.AdCallback
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.adsconfig.AdmobPreLoadNativeAds
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment

/**
 * The first-run start screen: it starts the language screen's native ad preload and moves on to
 * the language screen once the preload has answered, or after MAX_WAIT_MS without an answer.
 */
class FragmentEntranceStart : BaseFragment<FragmentEntranceStartBinding>(R.layout.fragment_entrance_start),
    AdCallback {
    /**
     * Bound to the main looper, so the timeout runs moveNext on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Only the first call still finds the start screen current, so it moves on once.
    private val moveNext = Runnable { navigateTo(R.id.fragmentEntranceStart, ToLanguage) }

    override fun initViews() {
        if (AdsConfig.nativeLanguage != 0) {
            AdmobPreLoadNativeAds().loadNativeAds(requireActivity(), NATIVE_LANGUAGE_AD_UNIT_ID, this)
            // The posted timeout stays queued even after an ad callback has already moved on. It
            // then runs moveNext a second time, and that later call finds another destination
            // current.
            handler.postDelayed(moveNext, MAX_WAIT_MS)
        } else {
            moveNext.run()
        }
    }

    override fun onAdLoaded() = moveNext.run()
    override fun onAdFailedToLoad(error: String) = moveNext.run()
    override fun onAdImpression() {}
    override fun onHomeSelected() {}
    override fun refreshView() {}
    override fun navigateUp() {}

    private object ToLanguage : NavDirections {
        override val actionId = R.id.action_fragmentEntranceStart_to_fragmentEntranceLanguage
        /**
         * Returns a new empty Bundle on each read, because this action passes no arguments.
         */
        override val arguments: Bundle get() = Bundle()
    }

    companion object {
        const val NATIVE_LANGUAGE_AD_UNIT_ID = "native_language"
        const val MAX_WAIT_MS = 5000L
    }
}
