package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.collection

import androidx.navigation.fragment.navArgs
import selteto.SelteToClickListener
import selteto.FragmentSelteToArgs
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.AdapterSelteTo
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.SelteToItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment
import app.databinding.FragmentSelteToBinding

/**
 * Shows the clocks of the one category named by the categoryName nav argument.
 */
class FragmentSelteTo :
    BaseFragment<FragmentSelteToBinding>(R.layout.fragment_clock_collection) {

    @JvmField val navArgs = navArgs<FragmentSelteToArgs>()
    private lateinit var mAdapter: AdapterSelteTo
    @JvmField var digitalClockItem: DigitalClockItem? = null
    @JvmField var analogClockItem: AnalogClockItem? = null

    companion object {
        const val initialPosition = 0
    }

    /**
     * Left empty on purpose: the list is set once in initViews, and the kept root view holds it
     * across view recreation.
     */
    override fun refreshView() {

    }

    /**
     * Runs once per fragment instance, so the adapter and list are built only on the first view
     * creation.
     */
    override fun initViews() {
        mAdapter = AdapterSelteTo()
        // binding is non-null here, because onViewCreated runs after onCreateView assigns it.
        binding!!.recyclerView.adapter = mAdapter
        val categoryName = navArgs.value.categoryName

        // categoryName is compared with localized text, so it must equal one of these strings in
        // the current language. Any other value gives null. If two strings share the same text,
        // the first branch wins.
        val categoryList = when (categoryName) {


            // Each category lists twelve items, named by a prefix plus 1 to 12, in display order.
            // All of them carry 1 as the second argument.
            requireContext().getString(R.string.digital_square_clocks) -> arrayListOf(
                SelteToItem("digitalclock1", 1),
                SelteToItem("digitalclock2", 1),
                SelteToItem("digitalclock3", 1),
                SelteToItem("digitalclock4", 1),
                SelteToItem("digitalclock5", 1),
                SelteToItem("digitalclock6", 1),
                SelteToItem("digitalclock7", 1),
                SelteToItem("digitalclock8", 1),
                SelteToItem("digitalclock9", 1),
                SelteToItem("digitalclock10", 1),
                SelteToItem("digitalclock11", 1),
                SelteToItem("digitalclock12", 1)
            )

            requireContext().getString(R.string.digital_round_clocks) -> arrayListOf(
                SelteToItem("digitalroundclock1", 1),
                SelteToItem("digitalroundclock2", 1),
                SelteToItem("digitalroundclock3", 1),
                SelteToItem("digitalroundclock4", 1),
                SelteToItem("digitalroundclock5", 1),
                SelteToItem("digitalroundclock6", 1),
                SelteToItem("digitalroundclock7", 1),
                SelteToItem("digitalroundclock8", 1),
                SelteToItem("digitalroundclock9", 1),
                SelteToItem("digitalroundclock10", 1),
                SelteToItem("digitalroundclock11", 1),
                SelteToItem("digitalroundclock12", 1)
            )

            // This prefix has an underscore before the index, unlike the other categories.
            requireContext().getString(R.string.round_clocks) -> arrayListOf(
                SelteToItem("round_clock1", 1),
                SelteToItem("round_clock2", 1),
                SelteToItem("round_clock3", 1),
                SelteToItem("round_clock4", 1),
                SelteToItem("round_clock5", 1),
                SelteToItem("round_clock6", 1),
                SelteToItem("round_clock7", 1),
                SelteToItem("round_clock8", 1),
                SelteToItem("round_clock9", 1),
                SelteToItem("round_clock10", 1),
                SelteToItem("round_clock11", 1),
                SelteToItem("round_clock12", 1)
            )

            requireContext().getString(R.string.square_clocks) -> arrayListOf(
                SelteToItem("squareclock1", 1),
                SelteToItem("squareclock2", 1),
                SelteToItem("squareclock3", 1),
                SelteToItem("squareclock4", 1),
                SelteToItem("squareclock5", 1),
                SelteToItem("squareclock6", 1),
                SelteToItem("squareclock7", 1),
                SelteToItem("squareclock8", 1),
                SelteToItem("squareclock9", 1),
                SelteToItem("squareclock10", 1),
                SelteToItem("squareclock11", 1),
                SelteToItem("squareclock12", 1)
            )

            requireContext().getString(R.string.earth_clocks) -> arrayListOf(
                SelteToItem("earthclock1", 1),
                SelteToItem("earthclock2", 1),
                SelteToItem("earthclock3", 1),
                SelteToItem("earthclock4", 1),
                SelteToItem("earthclock5", 1),
                SelteToItem("earthclock6", 1),
                SelteToItem("earthclock7", 1),
                SelteToItem("earthclock8", 1),
                SelteToItem("earthclock9", 1),
                SelteToItem("earthclock10", 1),
                SelteToItem("earthclock11", 1),
                SelteToItem("earthclock12", 1)
            )

            requireContext().getString(R.string.carbon_clocks) -> arrayListOf(
                SelteToItem("carbonclock1", 1),
                SelteToItem("carbonclock2", 1),
                SelteToItem("carbonclock3", 1),
                SelteToItem("carbonclock4", 1),
                SelteToItem("carbonclock5", 1),
                SelteToItem("carbonclock6", 1),
                SelteToItem("carbonclock7", 1),
                SelteToItem("carbonclock8", 1),
                SelteToItem("carbonclock9", 1),
                SelteToItem("carbonclock10", 1),
                SelteToItem("carbonclock11", 1),
                SelteToItem("carbonclock12", 1)
            )

            // The string key is eclips_clocks while the item prefix is eclipseclock; each spelling
            // is used only where it stands.
            requireContext().getString(R.string.eclips_clocks) -> arrayListOf(
                SelteToItem("eclipseclock1", 1),
                SelteToItem("eclipseclock2", 1),
                SelteToItem("eclipseclock3", 1),
                SelteToItem("eclipseclock4", 1),
                SelteToItem("eclipseclock5", 1),
                SelteToItem("eclipseclock6", 1),
                SelteToItem("eclipseclock7", 1),
                SelteToItem("eclipseclock8", 1),
                SelteToItem("eclipseclock9", 1),
                SelteToItem("eclipseclock10", 1),
                SelteToItem("eclipseclock11", 1),
                SelteToItem("eclipseclock12", 1)
            )

            requireContext().getString(R.string.neon_clocks) -> arrayListOf(
                SelteToItem("neonclock1", 1),
                SelteToItem("neonclock2", 1),
                SelteToItem("neonclock3", 1),
                SelteToItem("neonclock4", 1),
                SelteToItem("neonclock5", 1),
                SelteToItem("neonclock6", 1),
                SelteToItem("neonclock7", 1),
                SelteToItem("neonclock8", 1),
                SelteToItem("neonclock9", 1),
                SelteToItem("neonclock10", 1),
                SelteToItem("neonclock11", 1),
                SelteToItem("neonclock12", 1)
            )

            requireContext().getString(R.string.modern_clocks) -> arrayListOf(
                SelteToItem("modernclock1", 1),
                SelteToItem("modernclock2", 1),
                SelteToItem("modernclock3", 1),
                SelteToItem("modernclock4", 1),
                SelteToItem("modernclock5", 1),
                SelteToItem("modernclock6", 1),
                SelteToItem("modernclock7", 1),
                SelteToItem("modernclock8", 1),
                SelteToItem("modernclock9", 1),
                SelteToItem("modernclock10", 1),
                SelteToItem("modernclock11", 1),
                SelteToItem("modernclock12", 1)
            )

            requireContext().getString(R.string.antique_clocks) -> arrayListOf(
                SelteToItem("antiqueclock1", 1),
                SelteToItem("antiqueclock2", 1),
                SelteToItem("antiqueclock3", 1),
                SelteToItem("antiqueclock4", 1),
                SelteToItem("antiqueclock5", 1),
                SelteToItem("antiqueclock6", 1),
                SelteToItem("antiqueclock7", 1),
                SelteToItem("antiqueclock8", 1),
                SelteToItem("antiqueclock9", 1),
                SelteToItem("antiqueclock10", 1),
                SelteToItem("antiqueclock11", 1),
                SelteToItem("antiqueclock12", 1)
            )

            else -> null
        }

        // An unmatched category submits null here.
        mAdapter.submitList(categoryList)

        // Set after the list is submitted. Clicks are handled by a SelteToClickListener
        // that holds this fragment.
        mAdapter.itemClickListener =
            SelteToClickListener(this)
    }

    /**
     * Pops only when the current destination is fragmentSelteTo; if another destination is
     * on top, this does nothing.
     */
    override fun onHomeSelected() {
        popIfCurrent(R.id.fragmentSelteTo)
    }

    /**
     * Same check as onHomeSelected, so the back callback from BaseNavFragment also pops only this
     * screen.
     */
    override fun navigateUp() {
        popIfCurrent(R.id.fragmentSelteTo)
    }
}
