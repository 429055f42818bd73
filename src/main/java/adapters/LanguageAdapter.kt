/*
 * Shows language rows in a list. Each row's binding gets its LanguageItem and the shared selection
 * listener, and list updates are diffed so that only changed rows rebind. Rows are matched by
 * language code and compared by equality.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem
import listeners.LanguageSelectionListener

class LanguageAdapter(private val listener: LanguageSelectionListener) :
    ListAdapter<LanguageItem, LanguageAdapter.LanguageViewHolder>(diffCallback) {

    /**
     * The row is inflated with attachToParent false because the list attaches it itself; the view
     * is reached later through binding.root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent, false)
        )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.setLanguage(getItem(position))
        // Both variables are set on every bind, so a recycled holder never keeps a previous row's
        // item or handler.
        holder.binding.setHandler(listener)
    }

    class LanguageViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) =
                oldItem.languageCode == newItem.languageCode

            // When two items have the same code but are unequal, the row counts as changed and is
            // rebound in place rather than removed and re-added.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
        }
    }
}
