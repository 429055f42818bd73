/*
 * Stand-in for AndroidX navigation's NavHostFragment (not served by the registry): it hosts the
 * destinations in its child fragment manager, with the graph from app:navGraph or setGraph.
 */
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import app.clockwidget.presets.ClockPresets

open class NavHostFragment : Fragment() {
    private var graphId = 0
    private var controller: NavController? = null

    val navController: NavController
        get() = controller ?: throw IllegalStateException("NavController is not available before onCreate()")

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Only app:navGraph is read; app:defaultNavHost is ignored, so this host never becomes the
        // primary navigation fragment or takes back presses, unlike the library.
        val navHost = context.obtainStyledAttributes(attrs, ClockPresets.NAV_GRAPH_ATTRS)
        graphId = navHost.getResourceId(0, 0)
        navHost.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) graphId = savedInstanceState.getInt(KEY_GRAPH_ID)
        controller = NavController(requireContext(), childFragmentManager, containerId()).apply {
            restoreState(savedInstanceState?.getIntArray(KEY_BACK_STACK))
            if (graphId != 0) setGraph(graphId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller?.let { outState.putIntArray(KEY_BACK_STACK, it.saveState()) }
        outState.putInt(KEY_GRAPH_ID, graphId)
    }

    /**
     * The library falls back to its own nav_host_fragment_container id, not android.R.id.primary.
     */
    private fun containerId() = if (id != 0 && id != View.NO_ID) id else android.R.id.primary

    companion object {
        private const val KEY_BACK_STACK = "navHost:backStack"
        private const val KEY_GRAPH_ID = "navHost:graphId"

        /**
         * Walks fragments only; the library also tries the fragment's view and a DialogFragment's
         * view.
         */
        fun findNavController(fragment: Fragment): NavController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) return current.navController
                val primary = current.parentFragmentManager.primaryNavigationFragment
                if (primary is NavHostFragment) return primary.navController
                current = current.parentFragment
            }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
    }
}

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> =
    NavArgsLazy(Args::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
