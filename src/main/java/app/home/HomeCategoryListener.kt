/*
 * Handles clicks on the home screen's category list for FragmentHome. A category click opens that
 * category's collection, and a clock selection stores a preset in the fragment's digitalClock or
 * analogClock before navigating to the clock screen. Both handlers look up the HomeItem in the
 * fragment's adapter list by position. Interstitial ads are handled here too: a category click
 * asks MainActivity to load one when none is held, and a clock selection shows one if it is ready.
 */
package app.home

import ads.AdPresenter
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.home.FragmentHome
import listeners.HomeClickListener
import presets.AdsCallback
import app.clockwidget.presets.AdsLoader
import app.clockwidget.presets.ClockPresets

class HomeCategoryListener(private val fragment: FragmentHome): HomeClickListener {

    override fun onCategoryClick(position: Int) {
        // The cast assumes the entry at position is a HomeItem, and an out-of-range position
        // throws.
        val homeItem = fragment.mAdapter.currentList[position] as HomeItem
        val categoryName = homeItem.categoryName

        val actionHomeToClockCollection = HomeToClockCollectionAction(
            categoryName, homeItem
        )

        fragment.navigateTo(R.id.fragmentHome, actionHomeToClockCollection)

        // No ad is ready yet, so let the activity load one
        if (AdsLoader.interstitialAd == null) {
            // The cast throws if the fragment is detached (activity is null) or is hosted by
            // another activity type.
            val activity = fragment.activity as MainActivity
            activity.loadAd()
        }
    }

    override fun onSelectionChanged(clockIndex: Int, position: Int) {
        val categoryName = (fragment.mAdapter.currentList[position] as HomeItem).categoryName
        // Names are matched against string resources, so matching follows the current locale's
        // strings. A name that matches no branch leaves both clock fields unchanged here.
        when (categoryName) {
            fragment.getString(R.string.digital_square_clocks) -> {
                fragment.digitalClock = ClockPresets.getDigitalClock(clockIndex)
            }
            fragment.getString(R.string.digital_round_clocks) -> {
                fragment.digitalClock = ClockPresets.getDigitalRoundClock(clockIndex)
            }
            fragment.getString(R.string.round_clocks) -> {
                fragment.analogClock = ClockPresets.getRoundClock(clockIndex)
            }
            fragment.getString(R.string.square_clocks) -> {
                fragment.analogClock = ClockPresets.getSquareClock(clockIndex)
            }
            fragment.getString(R.string.earth_clocks) -> {
                fragment.analogClock = ClockPresets.getEarthClock(clockIndex)
            }
            fragment.getString(R.string.carbon_clocks) -> {
                fragment.analogClock = ClockPresets.getCarbonClock(clockIndex)
            }
            fragment.getString(R.string.eclips_clocks) -> {
                fragment.analogClock = ClockPresets.getEclipseClock(clockIndex)
            }
            fragment.getString(R.string.neon_clocks) -> {
                fragment.analogClock = ClockPresets.getNeonClock(clockIndex)
            }
            fragment.getString(R.string.modern_clocks) -> {
                fragment.analogClock = ClockPresets.getModernClock(clockIndex)
            }
            fragment.getString(R.string.antique_clocks) -> {
                fragment.analogClock = ClockPresets.getAntiqueClock(clockIndex)
            }
        }

        // After a matched branch, only the chosen field holds a preset. For example, a
        // round-clocks selection sets analogClock and then clears digitalClock. An unmatched
        // category clears digitalClock and keeps the previous analogClock.
        if (categoryName == fragment.getString(R.string.digital_square_clocks)
            || categoryName == fragment.getString(R.string.digital_round_clocks)
        ) {
            fragment.analogClock = null
        } else {
            fragment.digitalClock = null
        }

        val actionHomeToClock = HomeToClockAction(
            categoryName, fragment.analogClock,
            fragment.digitalClock
        )

        fragment.navigateTo(R.id.fragmentHome, actionHomeToClock)

        // The ad is shown only if one is already loaded and the fragment still has an activity.
        // Unlike onCategoryClick, no load is requested here.
        if (AdsLoader.interstitialAd != null)
            fragment.activity?.let {
                AdPresenter().showAd(it, AdsCallback())
            }

    }
}
