/*
 * Callable that moves on from FragmentEntrance by scheduling, through the fragment's
 * launchWhenCreated, a start of MainActivity and a finish of ActivityEntrance.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance

import android.content.Intent
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.ActivityEntrance
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity

internal class FragmentEntranceMoveNext(
    private val entrance: FragmentEntrance
) : () -> Unit {
    override fun invoke() {
        entrance.launchWhenCreated {
            // MainActivity starts only when isAdded holds. Otherwise this call does nothing.
            if (entrance.isAdded) {
                // The host must be an ActivityEntrance, or this cast throws.
                val activity = (entrance.activity as ActivityEntrance)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
