/*
 * Lets the user pick an app language from a list and apply it. The list is first built for the
 * saved language code. The adapter reports taps through onLanguageSelected, since this fragment is
 * its listener, and each tap stores the item and submits a fresh list built for that item's code.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.languages

import app.databinding.BaseLanguageDialogBinding
import adapters.LanguageAdapter
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.singleClick
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment
import data.LanguageItemsProvider
import listeners.LanguageSelectionListener

class FragmentLanguage : BaseFragment<BaseLanguageDialogBinding>(R.layout.fragment_language), LanguageSelectionListener {
    /**
     * Stays null until the first tap, so Continue does nothing before a language has been tapped.
     */
    var selectedLanguage:LanguageItem? = null
    val adapter by lazy { LanguageAdapter(this) }
    val languageProvider by lazy { LanguageItemsProvider() }
    override fun initViews() {
        binding.languageList.adapter=adapter
        val languagesList=languageProvider.languagesFor(diComponent.appPreferences.selectedLanguageCode)
        adapter.submitList(languagesList)

        // Saves the chosen language and recreates the activity so it takes effect
        binding.btnContinue.singleClick {

            selectedLanguage?.let {
                val pref=diComponent.appPreferences
                pref.selectedLanguageCode = it.languageCode
                activity?.recreate()
            }
        }


    }

    override fun refreshView() {

    }

    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage=languageItem
        // The non-null assertion cannot fail here because the field was assigned on the line
        // above.
        val languagesList=languageProvider.languagesFor(selectedLanguage!!.languageCode)
        adapter.submitList(languagesList)
    }
}
