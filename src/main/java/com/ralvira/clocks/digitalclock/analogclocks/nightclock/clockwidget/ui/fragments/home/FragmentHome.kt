/*
 * Shows the home screen as a vertical list of ten clock categories, each built from a localized
 * title and a preset sub-item list and handed to the adapter in one submitList call. The click
 * listener wraps this fragment, so category taps come back through it. The home and back actions
 * cast the host activity to MainActivity, so any other host would make those casts throw.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.home

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BaseRecyclerBinding
import app.home.HomeCategoryListener
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters.AdapterHome
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment
import data.HomeSubItemLists

class FragmentHome : BaseFragment<BaseRecyclerBinding>(R.layout.fragment_home) {

    lateinit var mAdapter: AdapterHome
    var digitalClock: DigitalClockItem? = null
    var analogClock: AnalogClockItem? = null
    override fun initViews() {
        mAdapter = AdapterHome(diComponent)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Despite its name this holds the Context, used only to resolve the category titles;
        // requireContext throws if the fragment is not attached.
        val strings = requireContext()
        val list = mutableListOf<HomeItem>()

        // Each entry passes 1 as its first value, and the order of these calls is the order the
        // categories appear in the list.
        list.add(HomeItem(1, strings.getString(R.string.digital_square_clocks), HomeSubItemLists.digitalSquareClocks))
        list.add(HomeItem(1, strings.getString(R.string.digital_round_clocks), HomeSubItemLists.digitalRoundClocks))
        list.add(HomeItem(1, strings.getString(R.string.round_clocks), HomeSubItemLists.roundClocks))
        list.add(HomeItem(1, strings.getString(R.string.square_clocks), HomeSubItemLists.squareClocks))
        list.add(HomeItem(1, strings.getString(R.string.earth_clocks), HomeSubItemLists.earthClocks))
        list.add(HomeItem(1, strings.getString(R.string.carbon_clocks), HomeSubItemLists.carbonClocks))
        list.add(HomeItem(1, strings.getString(R.string.eclips_clocks), HomeSubItemLists.eclipseClocks))
        list.add(HomeItem(1, strings.getString(R.string.neon_clocks), HomeSubItemLists.neonClocks))
        list.add(HomeItem(1, strings.getString(R.string.modern_clocks), HomeSubItemLists.modernClocks))
        list.add(HomeItem(1, strings.getString(R.string.antique_clocks), HomeSubItemLists.antiqueClocks))

        mAdapter.submitList(list)

        mAdapter.clickListener = HomeCategoryListener(this)
    }

    override fun refreshView() {

    }

    /**
     * START resolves to the left edge in left-to-right layouts and the right edge in right-to-left
     * ones.
     */
    override fun onHomeSelected() {
        (activity as MainActivity).binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun navigateUp() {
        // The hosting activity decides what leaving the home screen does
        (activity as MainActivity).handleBackFromHome()
    }
}
