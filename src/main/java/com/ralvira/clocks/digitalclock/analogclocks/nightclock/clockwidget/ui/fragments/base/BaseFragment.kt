/*
 * Keeps one inflated data-binding view for the fragment's whole life, so the layout is inflated
 * once and reused after each view destroy. onCreateView rebinds the kept rootView or inflates
 * layoutRes the first time, and onViewCreated then runs initViews once and refreshView on every
 * call. onDestroyView drops only the binding, while onDestroy drops the kept view and resets the
 * init flag.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.DIComponent

abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes private val layoutRes: Int
) : BaseNavFragment() {
    private var _binding: T? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: T
        get() = _binding!!
    private var viewInitialized = false
    private var rootView: View? = null

    val diComponent: DIComponent by lazy { DIComponent() }

    /** Called only the first time the view is created. */
    abstract fun initViews()

    /** Called every time the view is created. */
    abstract fun refreshView()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!viewInitialized) {
            viewInitialized = true
            initViews()
        }
        refreshView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Reuse the kept view instead of inflating the layout again
        rootView?.let {
            this._binding = DataBindingUtil.bind<T>(it)

            (it.parent as? ViewGroup)?.removeView(rootView)
            return it
        }

        this._binding = DataBindingUtil.inflate<T>(inflater, layoutRes, container, false)
        rootView = binding.root

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewInitialized = false
        rootView = null
    }
}
