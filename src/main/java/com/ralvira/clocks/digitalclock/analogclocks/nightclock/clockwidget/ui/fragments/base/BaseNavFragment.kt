/*
 * Routes both the toolbar home button and the system back press to navigateUp. navigateUp pops the
 * back stack only if the current destination is still the one seen at the call. navigateTo and
 * popIfCurrent defer their work through launchWhenCreated and act only while the fragment is added
 * and the current destination id matches the expected one. Requests from a screen that is no
 * longer on top are ignored this way.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import fragmentbase.AppBaseFragment
import kotlinx.coroutines.launch

abstract class BaseNavFragment : AppBaseFragment() {
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onHomeSelected()
            true
        } else false


    override fun onResume() {
        super.onResume()
        // Drops the callback from the previous resume so that repeated resumes do not stack
        // callbacks.
        backPressedCallback?.remove()
        backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateUp()
                    // Fires once, and a later back press before the next onResume falls through to
                    // other handlers.
                    remove()
                }
            }.also {
                (context as FragmentActivity).onBackPressedDispatcher.addCallback(this, it)
            }
    }

    /**
     * Pops the current destination off the back stack.
     */
    open fun navigateUp() {
        findNavController().currentDestination?.id?.let { popIfCurrent(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }
    fun launchWhenCreated(block: () -> Unit) {
        lifecycleScope.launch {
            lifecycle.withCreated {
                block()
            }
        }
    }

    open fun onHomeSelected() {
        navigateUp()
    }

    fun navigateTo(
        @IdRes expectedFragmentId: Int,
        directions: NavDirections
    ) {
        launchWhenCreated {
            if (isAdded) {
                findNavController()
                    .currentDestination
                    ?.takeIf { it.id == expectedFragmentId }
                    ?.also {
                        // Navigates by action id and arguments with no NavOptions.
                        findNavController()
                            .navigate(
                                directions.actionId,
                                directions.arguments,
                                null
                            )
                    }
            }
        }
    }

    fun popIfCurrent(@IdRes expectedFragmentId: Int) {
        launchWhenCreated {
            if (isAdded) {
                findNavController()
                    .currentDestination
                    ?.takeIf { it.id == expectedFragmentId }
                    ?.also {
                        findNavController().popBackStack()
                    }
            }
        }
    }
}
