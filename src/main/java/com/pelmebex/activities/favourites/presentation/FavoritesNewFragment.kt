/*
 * Shows the new favourites screen, which is currently a single line of text, and connects it to
 * its view model, toolbar and navigation. The view model watches the fragment lifecycle from view
 * creation until onDestroy. Side effects from the view model are collected only while the view is
 * started, and a handler bound to the view's navigator processes them. The toolbar is claimed
 * under a fixed owner tag when the view is created and released under that tag when it is
 * destroyed, with its state kept across recreation through the instance bundle.
 */
package com.pelmebex.activities.favourites.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.ui.bindings.setContent
import com.pelmebex.ui.foundation.Text

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesNewFragment : Hilt_FavoritesNewFragment(), DialogFragmentCallback {

    // region Reference
    private lateinit var sideEffectsHandler: SideEffectsHandler
    // endregion

    // region ViewModel
    @Inject
    lateinit var viewModelFactory: FavoritesVM.Factory

    @Inject
    lateinit var favouritesManager: FavouritesManager

    /**
     * The view model is built lazily on first access from the injected factory and manager, so it
     * must not be read before Hilt injection has run.
     */
    val viewModel: FavoritesVM by viewModels {
        FavoritesVM.provideFactory(viewModelFactory, favouritesManager)
    }
    // endregion

    // region Modules
    @Inject
    lateinit var toolbarVM: ToolbarVM

    @Inject
    lateinit var favouritesAnalytics: FavouritesAnalytics

    /**
     * Carries the toolbar state across recreation through setFromBundle and saveTo.
     */
    private val toolbarStateManager: ToolbarStateManager =
        ToolbarStateManager()
    // endregion


    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs again when the view is recreated from the back stack, but a lifecycle registry
        // ignores an observer it already holds, so the view model is not registered twice.
        lifecycle.addObserver(viewModel)

        return setContent {
            Text(text = "New favourites")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar state is restored before the ownership call below so that call can use it; on a
        // first creation savedInstanceState is null.
        toolbarStateManager.setFromBundle(savedInstanceState)

        toolbarVM.takeOwnership(
            OWNER_TAG,
            toolbarStateManager.getOrElse {
                // This is the fallback state: title mode, regular style, the favourites list title
                // and the same owner tag.
                ToolbarState(
                    ToolbarVM.Mode.MODE_TITLE,
                    RegularToolbarStyle,
                    Hidden,
                    OWNER_TAG,
                    Simple.ResourceString(com.pelmebex.activities.R.string.favoritos_FavoriteListTitle)
                )
            }
        )

        val navigator = getNavigator(view)
        // The handler must be assigned before the coroutine below starts, because that coroutine
        // uses it.
        sideEffectsHandler = SideEffectsHandler(navigator)

        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when the
            // view stops, so no side effect is handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffectsHandler.collectAndProcess(viewModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar is released under the same tag that was passed to takeOwnership.
        ToolbarVM.safeFragmentRelease(this, toolbarStateManager, OWNER_TAG) { toolbarVM }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateManager.saveTo(outState)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including returns from other screens.
        favouritesAnalytics.openFavouriteActivityScreenView()
    }

    override fun onDestroy() {
        // This pairs with the addObserver call in onCreateView.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onDialogFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from dialog fragments are routed through the fragment's ordinary activity-result
        // handling.
        onActivityResult(requestCode, resultCode, data)
    }
    // endregion

    companion object {
        /**
         * One key links toolbar ownership, the default toolbar state and the release call.
         */
        private const val OWNER_TAG = "favs-new-fragment"
    }
}
