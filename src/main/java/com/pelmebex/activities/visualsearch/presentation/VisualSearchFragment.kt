/*
 * Shows visual search results through a data-bound layout backed by the injected VisualSearchVM,
 * and manages the shared toolbar under a fixed owner tag. Toolbar state is restored from the
 * bundle in onCreate and claimed on resume, with a back-navigation title toolbar as the fallback.
 * That state is captured when ownership is released on pause and written to the bundle on save.
 * Resume also reports a screen launch to analytics.
 */
package com.pelmebex.activities.visualsearch.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.binding.VisualSearchBinding
import com.pelmebex.activities.visualsearch.analytic.VisualSearchAnalytics
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VisualSearchFragment : Hilt_VisualSearchFragment() {
    @Inject
    lateinit var model : VisualSearchVM
    @Inject
    lateinit var visualSearchAnalytics: VisualSearchAnalytics

    @Inject
    lateinit var toolbarVM: ToolbarVM

    private val toolbarStateManager = ToolbarStateManager()

    /**
     * Held only between onCreateView and onDestroyView, so the fragment keeps no views after they
     * are torn down.
     */
    private var binding: VisualSearchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarStateManager.setFromBundle(savedInstanceState)
        // Gives the model a responder tied to this fragment and to OWNER_TAG, the same tag used to
        // take and release the toolbar.
        model.toolbarOwnershipResponder = OwnershipTriggerResponder(
            OWNER_TAG,
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_visualsearch,
            container,
            false,
            bindingComponent()
        )
        binding?.model = model

        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateManager.saveTo(outState)
    }

    override fun onResume() {
        super.onResume()
        // Uses the state remembered from an earlier pause or restore when there is one. Otherwise
        // it uses a default title toolbar with back navigation.
        val toolbarState = toolbarStateManager.getOrElse {
            ToolbarState(
                ToolbarVM.Mode.MODE_TITLE,
                RegularToolbarStyle,
                NavigationBack,
                OWNER_TAG,
                Simple.ResourceString(R.string.visearch_visearchResultsTitle)
            )
        }
        toolbarVM.takeOwnership(OWNER_TAG, toolbarState)
        visualSearchAnalytics.onLaunchScreen()
    }

    override fun onPause() {
        super.onPause()
        // Releasing returns the toolbar state as it stood, and storing it lets the next resume
        // restore it. A null result leaves the stored state unchanged.
        val state = toolbarVM.releaseOwnership(OWNER_TAG)
        state?.let {
            toolbarStateManager.setState(it)
        }
    }

    companion object {

        private const val OWNER_TAG = "com.pelmebex.visual-search-fragment"

        fun newInstance(options: VisualSearchOptions): VisualSearchFragment {
            val visualSearchFragment =
                VisualSearchFragment()
            // The arguments come from the options' bundle, so they are recreated along with the
            // fragment.
            visualSearchFragment.setArguments(options.targetBundle)
            return visualSearchFragment
        }
    }
}
