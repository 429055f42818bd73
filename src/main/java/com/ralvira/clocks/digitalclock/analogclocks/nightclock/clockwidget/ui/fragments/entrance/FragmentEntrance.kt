/*
 * Shows the entrance screen and moves on by posting moveNextRunnable to the main-thread handler on
 * every resume and removing any pending post on pause. It also starts a remote configuration fetch
 * in initViews and records success in fetchSucceeded.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.entrance

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.databinding.FragmentEntranceBinding
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base.BaseFragment

class FragmentEntrance : BaseFragment<FragmentEntranceBinding>(R.layout.fragment_entrance) {
    /**
     * Bound to the main looper, so moveNextRunnable runs on the UI thread, where fragment and
     * activity calls are allowed.
     */
    val handler = Handler(Looper.getMainLooper())
    val moveNextRunnable = MoveNextRunnable(this)
    var fetchSucceeded = false
    var attemptCount = 0
    override fun onResume() {
        super.onResume()
        handler.post(moveNextRunnable)
    }
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(moveNextRunnable)
    }

    override fun initViews() {
        diComponent.remoteConfigurationValue {
            Log.d("REMOTE_CONFIG", "fetchSuccessfully")
            // Set only from the remoteConfigurationValue callback, so it stays false until that
            // callback runs.
            fetchSucceeded = true
        }
    }
    override fun onHomeSelected() {}
    override fun refreshView() {}
    override fun navigateUp() {}
}
