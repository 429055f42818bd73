/*
 * Shows one horizontal row of sub-items by handing each HomeSubItem to the item layout's data
 * binding, and reports icon taps to itemClickListener by position. Items count as the same when
 * their categoryImage matches, and their contents are compared with equals. itemClickListener must
 * be assigned before any holder is created, since each holder receives it and it is forced
 * non-null there.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeSubItem
import app.databinding.HomeSubItemBinding
import listeners.ItemClickListener

class AdapterSubHome :
    ListAdapter<HomeSubItem, RecyclerView.ViewHolder>(diffCallback) {

    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<HomeSubItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_sub_home,
            parent,
            false
        )
        // This throws if itemClickListener is null, and each holder keeps the listener it got
        // here.
        return SubHomeViewHolder(binding, itemClickListener!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubHomeViewHolder).binding.setSubItem(getItem(position))

    }

    /**
     * Declared inner so the click check can read the enclosing adapter's itemCount.
     */
    inner class SubHomeViewHolder(
        val binding: HomeSubItemBinding,
        clickListener: ItemClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.iconImage.singleClick {
                // Taps are dropped when the position falls outside 0 until itemCount. For example,
                // NO_POSITION (-1) during removal does nothing, and so does a stale position equal
                // to or past the current list size.
                when (val position = bindingAdapterPosition) {
                    in 0 until itemCount -> {
                        clickListener.onItemClick(position)
                    }
                }
            }

        }
    }
    

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<HomeSubItem>() {

            override fun areItemsTheSame(
                oldItem: HomeSubItem,
                newItem: HomeSubItem
            ): Boolean {
                // Two sub-items with the same image are treated as the same item.
                return oldItem.categoryImage == newItem.categoryImage
            }
            override fun areContentsTheSame(
                oldItem: HomeSubItem,
                newItem: HomeSubItem
            ): Boolean = oldItem == newItem
            }
    }
}
