package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance

import android.content.Intent
import androidx.activity.p_2
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.ActivityEntrance
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity

internal class FragmentEntranceMoveNext(
    private val entrance: FragmentEntrance
) : () -> Unit {
    override fun invoke() {
        p_2.g(entrance)
            .h {
            // MainActivity starts only when p() holds. Otherwise this call does nothing.
            if (entrance.p()) {
                val activity = (entrance.h() as ActivityEntrance)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishing drops the entrance activity, so Back does not return to it.
                activity.finish()
            }
        }
    }
}
