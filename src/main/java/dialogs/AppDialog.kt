/*
 * A one-shot DialogFragment that forwards its start, resume, pause and stop to the StateCallbacks
 * passed to show. On resume it asks AdPresenter to show an ad through the host activity, then
 * dismisses itself.
 */
package dialogs

import ads.AdPresenter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.LoadingAdBinding
import callbacks.StateCallbacks
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import presets.AdsCallback

/**
 * Shows the loading-ad panel over the activity and reports its lifecycle to the callbacks it was
 * shown with. Once shown, it shows the loaded interstitial, if any, and closes itself.
 */
class AppDialog : DialogFragment() {
    private var stateCallbacks: StateCallbacks? = null

    fun show(activity: FragmentActivity, callbacks: StateCallbacks) {
        // The callbacks are kept only in this field and not in the fragment's arguments. A dialog
        // that the fragment manager recreates therefore starts with null callbacks, and every
        // forward is skipped.
        stateCallbacks = callbacks
        show(activity.supportFragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<LoadingAdBinding>(inflater, R.layout.loading_ad, container, false).root

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        stateCallbacks?.onStart()
    }

    override fun onResume() {
        super.onResume()
        stateCallbacks?.onResume()
        activity?.let { AdPresenter().showAd(it, AdsCallback()) }
        // Dismissing from onResume closes the panel right after it appears. The pause and stop
        // callbacks still fire as it goes away.
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        stateCallbacks?.onPause()
    }

    override fun onStop() {
        super.onStop()
        stateCallbacks?.onStop()
    }

    companion object {
        const val TAG = "AppDialog"
    }
}
