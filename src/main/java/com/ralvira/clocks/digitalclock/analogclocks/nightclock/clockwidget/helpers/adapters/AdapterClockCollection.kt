/*
 * Feeds lists of ClockCollectionItem into a RecyclerView, one data-bound cell per item, and turns
 * taps on a cell's image into that item's position for an ItemClickListener. ListAdapter uses
 * diffCallback to turn each submitted list into change events. onCreateViewHolder inflates a cell
 * and captures the current itemClickListener. onBindViewHolder only puts the item at the given
 * position onto the binding, and clicks pass through singleClick so that fast repeat taps are
 * dropped.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.ClockCollectionItem
import app.databinding.ClockCollectionItemBinding
import androidx.databinding.DataBindingUtil
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import listeners.ItemClickListener

class AdapterClockCollection(

) : ListAdapter<ClockCollectionItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Must be set before the first view holder is created, because onCreateViewHolder dereferences
     * it with !!. Each holder keeps the listener it was built with.
     */
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ClockCollectionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_clock_collection,
                parent,
                false
            )
        return CollectionViewHolder(binding, itemClickListener!!)

    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CollectionViewHolder. getItem
     * reads from the list most recently submitted.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as CollectionViewHolder).binding.setClockItem(
            getItem(position))

    }

    /**
     * It is inner so that the click handler can read the adapter's itemCount for its range check.
     */
    inner class CollectionViewHolder(
        val binding: ClockCollectionItemBinding,
        clickListener: ItemClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Only taps on clockImage count, not taps on the rest of the cell. The handler is
            // attached once per holder, and it reads the position when the click happens, so it
            // stays correct after the holder is rebound to another item.
            binding.clockImage.singleClick {
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is detached or its
                // item removed, and the range check drops such clicks.
                when (val position = bindingAdapterPosition) {
                    in 0 until itemCount -> {
                        clickListener.onItemClick(position)
                    }
                }
            }

        }
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ClockCollectionItem>() {

            override fun areItemsTheSame(
                oldItem: ClockCollectionItem,
                newItem: ClockCollectionItem
            ): Boolean {

                // Items count as the same entry when their clockImage matches, so a change to any
                // other field is shown as an in-place update.
                return oldItem.clockImage == newItem.clockImage

            }

            // Relies on ClockCollectionItem.equals, which compares clockImage and typeView.
            // Identity has already matched on clockImage, so only a change of typeView counts as
            // new content.
            override fun areContentsTheSame(
                oldItem: ClockCollectionItem,
                newItem: ClockCollectionItem
            ): Boolean = oldItem == newItem

        }
    }
}
