/*
 * Describes the jump from home to the collection screen with its category and home item; the
 * navigation library reads actionId to pick the route and arguments to get the bundle.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeItem
import java.io.Serializable

/**
 * As a data class, its equals and hashCode cover both fields, but toString is overridden below.
 */
data class HomeToClockCollectionAction(
    val categoryName: String,
    val homeItem: HomeItem,
) : NavDirections {
    override val actionId: Int = R.id.action_fragmentHome_to_fragmentSelteTo

    /**
     * A new Bundle is built on every read, keyed "category_name" and "home_item".
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // categoryName is non-null, so this key always holds a string.
                putString("category_name", this@HomeToClockCollectionAction.categoryName)

                // The check is on the HomeItem class, not the instance, so every call takes the
                // same branch. If HomeItem is neither Parcelable nor Serializable, reading
                // arguments always throws.
                if (Parcelable::class.java.isAssignableFrom(HomeItem::class.java)) {
                    putParcelable("home_item", this@HomeToClockCollectionAction.homeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeItem::class.java)) {
                    putSerializable("home_item", this@HomeToClockCollectionAction.homeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(HomeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String {
        // The text names a different action than the class, so logs show that name rather than
        // HomeToClockCollectionAction.
        return "ActionFragmentHomeToFragmentSelteTo(categoryName=$categoryName, homeItem=$homeItem)"
    }
}
