/*
 * Language picker in the entrance flow, with an optional native ad above the continue button.
 * initViews fills LanguageAdapter from LanguageItemsProvider using the stored language code and
 * binds AdsLoader.currentNativeAd into adsPlaceHolder when ads are enabled. Taps on list rows come
 * back through onLanguageSelected, which only remembers the choice and rebuilds the list. Continue
 * writes the remembered code and showFirstScreen=false to shared preferences, then starts
 * MainActivity and finishes ActivityEntrance.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import app.clockwidget.presets.AdsConfig
import app.clockwidget.presets.AdsLoader
import app.databinding.FragmentEntranceLanguageBinding
import adapters.LanguageAdapter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.singleClick
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.ActivityEntrance
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment
import data.LanguageItemsProvider
import listeners.LanguageSelectionListener

class FragmentEntranceLanguage : BaseFragment<FragmentEntranceLanguageBinding>(R.layout.fragment_entrance_language),
    LanguageSelectionListener {
    /**
     * Stays null until a row is tapped. If Continue is pressed while it is null, no language code
     * is written and the stored one is kept.
     */
    private var selectedLanguage: LanguageItem? = null
    /**
     * The adapter gets this fragment as its LanguageSelectionListener, so row taps reach
     * onLanguageSelected.
     */
    private val adapterLanguage by lazy {
        LanguageAdapter(this@FragmentEntranceLanguage)
    }
    private val dpLanguages by lazy {
        LanguageItemsProvider()
    }

    override fun initViews() {

        binding.languageList.adapter = adapterLanguage
        val savedLanguage = diComponent.appPreferences.selectedLanguageCode
        // The first list is built from the stored code. Later lists are built from the tapped code
        // in onLanguageSelected.
        val languages = dpLanguages.languagesFor(savedLanguage)
        adapterLanguage.submitList(languages)

        // The ad block runs only when isAdded holds and nativeLanguage is nonzero. Otherwise the
        // placeholder keeps its layout visibility.
        if (isAdded && AdsConfig.nativeLanguage != 0) {
            // activity is null once the fragment is detached. The ad block is then skipped and the
            // placeholder keeps its layout visibility.
            val safeContext = activity
            val frameLayout = binding.adsPlaceHolder
            if (safeContext != null) {
                if (AdsLoader.currentNativeAd != null) {
                    // The placeholder becomes visible before binding, so if binding throws, it
                    // stays visible.
                    frameLayout.visibility = View.VISIBLE
                    try {
                        // Reading the shared field into a local keeps the null check valid for the
                        // whole block, even if AdsLoader.currentNativeAd changes meanwhile.
                        val nativeAd = AdsLoader.currentNativeAd
                        if (nativeAd != null) {
                            val adView = LayoutInflater.from(safeContext)
                                .inflate(R.layout.admob_native_medium, null)
                            // The inflated layout's root must be a NativeAdView. Otherwise this
                            // cast throws, and the exception is caught and logged below.
                            val nativeAdView = adView as NativeAdView
                            val adParent = nativeAdView.parent as ViewGroup?
                            adParent?.removeView(nativeAdView)
                            // Clears earlier content, so a repeated initViews does not stack
                            // several ad views in the placeholder.
                            frameLayout.removeAllViews()
                            frameLayout.addView(nativeAdView)
                            // A missing media_view id yields null, and the non-null cast then
                            // throws into the catch below. Asset views are registered here because
                            // setNativeAd at the end needs them in place.
                            val mediaView = nativeAdView.findViewById<View>(R.id.media_view) as MediaView
                            nativeAdView.mediaView = mediaView
                            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
                            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
                            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
                            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
                            val headline = (nativeAdView.headlineView as TextView?)
                            if (headline != null) {
                                headline.text = nativeAd.headline
                                // Selecting the TextView is what lets marquee ellipsizing scroll
                                // long headlines, if the layout enables it.
                                headline.isSelected = true
                            }
                            val bodyView = nativeAdView.bodyView
                            if (bodyView != null) {
                                if (nativeAd.body == null) {
                                    // Body and call to action use INVISIBLE, so they keep their
                                    // space, while a missing icon uses GONE and collapses.
                                    bodyView.visibility = View.INVISIBLE
                                } else {
                                    bodyView.visibility = View.VISIBLE
                                    (bodyView as TextView).text = nativeAd.body
                                }
                            }

                            val callToActionView = nativeAdView.callToActionView
                            if (callToActionView != null) {
                                if (nativeAd.callToAction == null) {
                                    callToActionView.visibility = View.INVISIBLE
                                } else {
                                    callToActionView.visibility = View.VISIBLE
                                    (callToActionView as Button).text = nativeAd.callToAction
                                }
                            }

                            val iconView = nativeAdView.iconView
                            if (iconView != null) {
                                if (nativeAd.icon == null) {
                                    iconView.visibility = View.GONE
                                } else {
                                    (iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                                    iconView.visibility = View.VISIBLE
                                }
                            }
                            val advertiserView = nativeAdView.advertiserView
                            if (advertiserView != null) {
                                if (nativeAd.advertiser == null) {
                                    advertiserView.visibility = View.GONE
                                } else {
                                    (advertiserView as TextView).text = nativeAd.advertiser
                                    advertiserView.visibility = View.GONE
                                }
                            }
                            // Called last, after every asset view is registered and filled.
                            nativeAdView.setNativeAd(nativeAd)
                        }
                    } catch (e: java.lang.Exception) {
                        // Any failure while binding is logged and swallowed, so the language list
                        // and Continue still work.
                        Log.e("AdsInformation", "displayNativeAd: " + e.message)
                    }
                } else {
                    // With no loaded ad, the placeholder is collapsed and takes no space.
                    frameLayout.visibility = View.GONE
                }
            }
        }

        binding.btnContinue.singleClick {
            selectedLanguage?.let {
                val newLanguageCode = it.languageCode
                // core-ktx edit applies the change asynchronously with apply() by default, and it
                // is written under the raw key string.
                diComponent.appPreferences.sharedPreferences.edit {
                    putString("selectedLanguageCode", newLanguageCode)
                }
            }
            launchWhenCreated {
                diComponent.appPreferences.sharedPreferences.edit(){
                    // This flag is written before MainActivity starts, so it is queued before
                    // ActivityEntrance finishes.
                    putBoolean("showFirstScreen",false)
                }
                // Requires the fragment to be attached to an ActivityEntrance. A null or different
                // host makes this cast throw.
                val activity = activity as ActivityEntrance
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishing removes the entrance screen from the back stack, so Back in
                // MainActivity does not return here.
                activity.finish()
            }
        }
    }

    /**
     * Nothing is persisted here. For example, tapping an item with code "fr" stores it and
     * resubmits languagesFor("fr"), and "fr" reaches preferences only when Continue is pressed.
     */
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        val languages = dpLanguages.languagesFor(languageItem.languageCode)
        adapterLanguage.submitList(languages)
    }

    /**
     * These BaseFragment hooks are left empty because this screen reacts to none of them.
     */
    override fun onHomeSelected() {

    }
    override fun refreshView() {

    }
    override fun navigateUp() {

    }
}
