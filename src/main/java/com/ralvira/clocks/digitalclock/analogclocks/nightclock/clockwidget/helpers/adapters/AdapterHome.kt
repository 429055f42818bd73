/*
 * Shows home categories. Each row has a name, a see-more button and a horizontal nested list
 * driven by AdapterSubHome. Rows are diffed by categoryName, and each item's typeView becomes its
 * view type, but only type 1 rows are filled in when bound. clickListener must be set before the
 * first holder is created, because every HomeViewHolder receives it and it is forced non-null. A
 * category click reports the row position, and sub-item clicks go through a
 * ViewHolderClickListener built from the holder and the row position.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.DIComponent
import app.databinding.CategoryBinding
import listeners.HomeClickListener

class AdapterHome(
    diComponent: DIComponent
) : ListAdapter<HomeItem, RecyclerView.ViewHolder>(diffCallback) {

    var clickListener: HomeClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home,
            parent,
            false
        )
        // This throws if clickListener is still null. Each holder keeps the listener it was given,
        // so assigning a new one later leaves existing holders unchanged.
        return HomeViewHolder(binding, clickListener!!)
    }

    /**
     * Every view type inflates the same item_home layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).typeView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as HomeItem
        // Rows whose typeView is not 1 are not filled in here.
        if (holder.itemViewType == 1) {
            with((holder as HomeViewHolder).binding) {
                categoryName.text = item.categoryName
                // A new sub-adapter and layout manager are built on every bind, so a rebound row's
                // inner list starts from its first item.
                val subAdapter = AdapterSubHome().apply {
                    itemClickListener = ViewHolderClickListener(holder, position)
                }
                itemList.adapter = subAdapter
                itemList.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                subAdapter.submitList(item.subList)
            }
        }
    }


    class HomeViewHolder(
        val binding: CategoryBinding,
        val clickListener: HomeClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the click happens, so it follows moves. While the row is
            // being removed it can be NO_POSITION (-1).
            binding.seeMoreButton.singleClick {
                clickListener.onCategoryClick(bindingAdapterPosition)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HomeItem>() {

            // Two categories with the same name count as the same item when lists are diffed.
            override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {

                return oldItem.categoryName == newItem.categoryName

            }

            // Contents are compared with HomeItem's equals.
            override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean =
                oldItem == newItem

        }
    }
}
