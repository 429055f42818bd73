/*
 * Stand-in for AndroidX navigation (not served by the registry): directions, arguments, the
 * graph read from res/navigation, and the controller that swaps fragment destinations.
 */
package androidx.navigation

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import org.xmlpull.v1.XmlPullParser
import kotlin.reflect.KClass

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}

interface NavArgs

/**
 * Empty: navigate ignores it, so pop-up-to, single-top and animations have no effect, unlike the
 * library.
 */
class NavOptions

/** Reads the fragment's arguments through the args class's static fromBundle(Bundle). */
class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() = cached ?: run {
            val fromBundle = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
            @Suppress("UNCHECKED_CAST")
            (fromBundle.invoke(null, argumentProducer()) as Args).also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null
}

open class NavDestination(val id: Int, val className: String?) {
    /** action id to destination id */
    val actions = mutableMapOf<Int, Int>()
}

class NavGraph(id: Int) : NavDestination(id, null) {
    val nodes = mutableMapOf<Int, NavDestination>()
    var startDestinationId = 0
        private set

    fun setStartDestination(startDestId: Int) {
        startDestinationId = startDestId
    }
}

class NavInflater(private val context: Context) {
    fun inflate(graphResId: Int): NavGraph {
        val parser: XmlResourceParser = context.resources.getXml(graphResId)
        var graph: NavGraph? = null
        var current: NavDestination? = null
        parser.use {
            while (it.next() != XmlPullParser.END_DOCUMENT) {
                if (it.eventType == XmlPullParser.END_TAG && it.name == "fragment") current = null
                if (it.eventType != XmlPullParser.START_TAG) continue
                val id = it.getAttributeResourceValue(ANDROID_NS, "id", 0)
                // Only navigation, fragment and action tags are read; arguments, deep links,
                // activity or dialog destinations and include are skipped, unlike the library, and
                // a nested navigation tag replaces the graph built so far.
                when (it.name) {
                    "navigation" -> graph = NavGraph(id).apply {
                        setStartDestination(it.getAttributeResourceValue(APP_NS, "startDestination", 0))
                    }
                    "fragment" -> current = NavDestination(id, it.getAttributeValue(ANDROID_NS, "name"))
                        .also { destination -> graph!!.nodes[id] = destination }
                    "action" -> (current ?: graph!!).actions[id] =
                        it.getAttributeResourceValue(APP_NS, "destination", 0)
                }
            }
        }
        return graph ?: throw IllegalArgumentException("No <navigation> in resource $graphResId")
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}

/** Keeps the back stack of destinations and shows the top one in the host's container. */
class NavController(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) {
    val navInflater: NavInflater by lazy { NavInflater(context) }
    var graph: NavGraph? = null
        private set
    internal val backStack = mutableListOf<NavDestination>()
    private var restoredIds: IntArray? = null

    val currentDestination: NavDestination?
        get() = backStack.lastOrNull()

    fun setGraph(graphResId: Int) = setGraph(navInflater.inflate(graphResId), null)

    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        this.graph = graph
        val restored = restoredIds
        if (restored != null) {
            // The fragment manager brought the fragments back; only the destinations are rebuilt.
            restoredIds = null
            backStack.clear()
            restored.forEach { id -> graph.nodes[id]?.let(backStack::add) }
            return
        }
        backStack.clear()
        val start = graph.nodes[graph.startDestinationId]
            ?: throw IllegalArgumentException("Start destination ${graph.startDestinationId} is not in the graph")
        show(start, startDestinationArgs, addToBackStack = false)
    }

    fun navigate(resId: Int) = navigate(resId, null, null)

    fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
        val graph = graph ?: throw IllegalStateException("No graph is set")
        val destinationId = currentDestination?.actions?.get(resId) ?: graph.actions[resId] ?: resId
        val destination = graph.nodes[destinationId]
            ?: throw IllegalArgumentException("Navigation action/destination $resId cannot be found from the current destination $currentDestination")
        show(destination, args, addToBackStack = true)
    }

    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        fragmentManager.popBackStack()
        return true
    }

    internal fun saveState(): IntArray = backStack.map { it.id }.toIntArray()

    internal fun restoreState(ids: IntArray?) {
        restoredIds = ids
    }

    private fun show(destination: NavDestination, args: Bundle?, addToBackStack: Boolean) {
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className!!)
        fragment.arguments = args
        val transaction = fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(containerId, fragment)
            .setPrimaryNavigationFragment(fragment)
        if (addToBackStack) transaction.addToBackStack("${destination.id}")
        transaction.commit()
        backStack.add(destination)
    }
}
