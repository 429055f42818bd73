/*
 * Shows the clocks of one category, chosen by the categoryName navigation argument, and sends item
 * taps to ClockCollectionClickListener. initViews builds an AdapterClockCollection, attaches it to
 * the RecyclerView of the BaseFragment binding, and matches the category name against ten
 * localized strings. The matching branch gives a fixed list of twelve ClockCollectionItems, which
 * is submitted to the adapter. Home and back both call popIfCurrent with the same destination id,
 * so leaving this screen works the same way on either path.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.collection

import androidx.navigation.fragment.navArgs
import collection.ClockCollectionClickListener
import collection.FragmentClockCollectionArgs
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.AdapterClockCollection
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.ClockCollectionItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment
import app.databinding.FragmentClockCollectionBinding

/**
 * Shows the clocks of the one category named by the categoryName nav argument.
 */
class FragmentClockCollection :
    BaseFragment<FragmentClockCollectionBinding>(R.layout.fragment_clock_collection) {

    @JvmField val navArgs = navArgs<FragmentClockCollectionArgs>()
    /**
     * lateinit and assigned in initViews, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AdapterClockCollection
    @JvmField var digitalClockItem: DigitalClockItem? = null
    /**
     * Has the same form as digitalClockItem, but for the analog item type, and also starts null.
     */
    @JvmField var analogClockItem: AnalogClockItem? = null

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
        // A new adapter on each call replaces any earlier one on the RecyclerView. Its
        // itemClickListener is still null at this point. That works because holders are created in
        // the next layout pass, after this method has set the listener at its end.
        mAdapter = AdapterClockCollection()
        // binding is non-null here, because onViewCreated runs after onCreateView assigns it.
        binding.recyclerView.adapter = mAdapter
        // Reading value is what first parses the arguments, so a Bundle missing category_name or
        // home_item throws IllegalArgumentException from fromBundle right here.
        val categoryName = navArgs.value.categoryName

        // categoryName is compared with localized text, so it must equal one of these strings in
        // the current language. Any other value gives null. If two strings share the same text,
        // the first branch wins.
        val categoryList = when (categoryName) {


            // Each category lists twelve items, named by a prefix plus 1 to 12, in display order.
            // All of them carry 1 as the second argument.
            requireContext().getString(R.string.digital_square_clocks) -> arrayListOf(
                ClockCollectionItem("digitalclock1", 1),
                ClockCollectionItem("digitalclock2", 1),
                ClockCollectionItem("digitalclock3", 1),
                ClockCollectionItem("digitalclock4", 1),
                ClockCollectionItem("digitalclock5", 1),
                ClockCollectionItem("digitalclock6", 1),
                ClockCollectionItem("digitalclock7", 1),
                ClockCollectionItem("digitalclock8", 1),
                ClockCollectionItem("digitalclock9", 1),
                ClockCollectionItem("digitalclock10", 1),
                ClockCollectionItem("digitalclock11", 1),
                ClockCollectionItem("digitalclock12", 1)
            )

            // These names match what HomeSubItemLists.digitalRoundClocks builds from the same
            // prefix, where entry p is named prefix plus p+1. This screen keeps its own literal
            // copy instead of reading that list.
            requireContext().getString(R.string.digital_round_clocks) -> arrayListOf(
                ClockCollectionItem("digitalroundclock1", 1),
                ClockCollectionItem("digitalroundclock2", 1),
                ClockCollectionItem("digitalroundclock3", 1),
                ClockCollectionItem("digitalroundclock4", 1),
                ClockCollectionItem("digitalroundclock5", 1),
                ClockCollectionItem("digitalroundclock6", 1),
                ClockCollectionItem("digitalroundclock7", 1),
                ClockCollectionItem("digitalroundclock8", 1),
                ClockCollectionItem("digitalroundclock9", 1),
                ClockCollectionItem("digitalroundclock10", 1),
                ClockCollectionItem("digitalroundclock11", 1),
                ClockCollectionItem("digitalroundclock12", 1)
            )

            // This prefix has an underscore before the index, unlike the other categories.
            requireContext().getString(R.string.round_clocks) -> arrayListOf(
                ClockCollectionItem("round_clock1", 1),
                ClockCollectionItem("round_clock2", 1),
                ClockCollectionItem("round_clock3", 1),
                ClockCollectionItem("round_clock4", 1),
                ClockCollectionItem("round_clock5", 1),
                ClockCollectionItem("round_clock6", 1),
                ClockCollectionItem("round_clock7", 1),
                ClockCollectionItem("round_clock8", 1),
                ClockCollectionItem("round_clock9", 1),
                ClockCollectionItem("round_clock10", 1),
                ClockCollectionItem("round_clock11", 1),
                ClockCollectionItem("round_clock12", 1)
            )

            // The when checks branch conditions from top to bottom and stops at the first match. A
            // category near the end therefore calls getString once for every earlier branch, and
            // no lookup result is cached.
            requireContext().getString(R.string.square_clocks) -> arrayListOf(
                ClockCollectionItem("squareclock1", 1),
                ClockCollectionItem("squareclock2", 1),
                ClockCollectionItem("squareclock3", 1),
                ClockCollectionItem("squareclock4", 1),
                ClockCollectionItem("squareclock5", 1),
                ClockCollectionItem("squareclock6", 1),
                ClockCollectionItem("squareclock7", 1),
                ClockCollectionItem("squareclock8", 1),
                ClockCollectionItem("squareclock9", 1),
                ClockCollectionItem("squareclock10", 1),
                ClockCollectionItem("squareclock11", 1),
                ClockCollectionItem("squareclock12", 1)
            )

            // requireContext throws IllegalStateException when the fragment has no host. initViews
            // runs while the view is being set up, so a host is present at that point.
            requireContext().getString(R.string.earth_clocks) -> arrayListOf(
                ClockCollectionItem("earthclock1", 1),
                ClockCollectionItem("earthclock2", 1),
                ClockCollectionItem("earthclock3", 1),
                ClockCollectionItem("earthclock4", 1),
                ClockCollectionItem("earthclock5", 1),
                ClockCollectionItem("earthclock6", 1),
                ClockCollectionItem("earthclock7", 1),
                ClockCollectionItem("earthclock8", 1),
                ClockCollectionItem("earthclock9", 1),
                ClockCollectionItem("earthclock10", 1),
                ClockCollectionItem("earthclock11", 1),
                ClockCollectionItem("earthclock12", 1)
            )

            // clockImage is the adapter's identity key, and no two items in a list share one, so
            // DiffUtil sees twelve distinct entries. If two items shared a name, they would be
            // treated as the same entry.
            requireContext().getString(R.string.carbon_clocks) -> arrayListOf(
                ClockCollectionItem("carbonclock1", 1),
                ClockCollectionItem("carbonclock2", 1),
                ClockCollectionItem("carbonclock3", 1),
                ClockCollectionItem("carbonclock4", 1),
                ClockCollectionItem("carbonclock5", 1),
                ClockCollectionItem("carbonclock6", 1),
                ClockCollectionItem("carbonclock7", 1),
                ClockCollectionItem("carbonclock8", 1),
                ClockCollectionItem("carbonclock9", 1),
                ClockCollectionItem("carbonclock10", 1),
                ClockCollectionItem("carbonclock11", 1),
                ClockCollectionItem("carbonclock12", 1)
            )

            // The string key is eclips_clocks while the item prefix is eclipseclock; each spelling
            // is used only where it stands.
            requireContext().getString(R.string.eclips_clocks) -> arrayListOf(
                ClockCollectionItem("eclipseclock1", 1),
                ClockCollectionItem("eclipseclock2", 1),
                ClockCollectionItem("eclipseclock3", 1),
                ClockCollectionItem("eclipseclock4", 1),
                ClockCollectionItem("eclipseclock5", 1),
                ClockCollectionItem("eclipseclock6", 1),
                ClockCollectionItem("eclipseclock7", 1),
                ClockCollectionItem("eclipseclock8", 1),
                ClockCollectionItem("eclipseclock9", 1),
                ClockCollectionItem("eclipseclock10", 1),
                ClockCollectionItem("eclipseclock11", 1),
                ClockCollectionItem("eclipseclock12", 1)
            )

            // The second argument is 1 throughout. The adapter never branches on it, so it only
            // affects the item's equals and hashCode.
            requireContext().getString(R.string.neon_clocks) -> arrayListOf(
                ClockCollectionItem("neonclock1", 1),
                ClockCollectionItem("neonclock2", 1),
                ClockCollectionItem("neonclock3", 1),
                ClockCollectionItem("neonclock4", 1),
                ClockCollectionItem("neonclock5", 1),
                ClockCollectionItem("neonclock6", 1),
                ClockCollectionItem("neonclock7", 1),
                ClockCollectionItem("neonclock8", 1),
                ClockCollectionItem("neonclock9", 1),
                ClockCollectionItem("neonclock10", 1),
                ClockCollectionItem("neonclock11", 1),
                ClockCollectionItem("neonclock12", 1)
            )

            // The items are built fresh on every initViews call. A repeat call therefore submits a
            // new list whose items are equal to the old ones, and the diff finds no content
            // change.
            requireContext().getString(R.string.modern_clocks) -> arrayListOf(
                ClockCollectionItem("modernclock1", 1),
                ClockCollectionItem("modernclock2", 1),
                ClockCollectionItem("modernclock3", 1),
                ClockCollectionItem("modernclock4", 1),
                ClockCollectionItem("modernclock5", 1),
                ClockCollectionItem("modernclock6", 1),
                ClockCollectionItem("modernclock7", 1),
                ClockCollectionItem("modernclock8", 1),
                ClockCollectionItem("modernclock9", 1),
                ClockCollectionItem("modernclock10", 1),
                ClockCollectionItem("modernclock11", 1),
                ClockCollectionItem("modernclock12", 1)
            )

            // This is the last named category. A categoryName that matches none of the ten strings
            // falls through to else.
            requireContext().getString(R.string.antique_clocks) -> arrayListOf(
                ClockCollectionItem("antiqueclock1", 1),
                ClockCollectionItem("antiqueclock2", 1),
                ClockCollectionItem("antiqueclock3", 1),
                ClockCollectionItem("antiqueclock4", 1),
                ClockCollectionItem("antiqueclock5", 1),
                ClockCollectionItem("antiqueclock6", 1),
                ClockCollectionItem("antiqueclock7", 1),
                ClockCollectionItem("antiqueclock8", 1),
                ClockCollectionItem("antiqueclock9", 1),
                ClockCollectionItem("antiqueclock10", 1),
                ClockCollectionItem("antiqueclock11", 1),
                ClockCollectionItem("antiqueclock12", 1)
            )

            else -> null
        }

        // An unmatched category submits null here.
        mAdapter.submitList(categoryList)

        // Set after the list is submitted. Clicks are handled by a ClockCollectionClickListener
        // that holds this fragment.
        mAdapter.itemClickListener =
            ClockCollectionClickListener(this)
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
