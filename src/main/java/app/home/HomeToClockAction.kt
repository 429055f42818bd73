/*
 * Carries the wallpaper screen's arguments from home: the category name and both clock items,
 * built into a bundle each time arguments is read.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem

/**
 * From home straight to the wallpaper screen with a chosen clock; either item may be null.
 */
data class HomeToClockAction(
    val categoryName: String,
    val analogItem: AnalogClockItem?,
    val digitalItem: DigitalClockItem?,
) : NavDirections {
    override val actionId: Int = R.id.action_fragmentHome_to_fragmentClockWallpaper

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("category_name", categoryName)
            // A null item is put as null, so the receiving side reads null back under this key.
            putParcelable("analog_item", analogItem)
            putParcelable("digital_item", digitalItem)
        }
}
