/*
 * Shows the search tab as Compose content. onCreateView sets a themed SearchNavHost and stores the
 * nav controller taken from LocalNavigator, and editorial links open through
 * EditorialWebviewGenesisActivity's navigator extension. hasInternalNavigations reads that stored
 * controller, so it returns false until the content has composed once.
 */
package com.pelmebex.activities.search.base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavHostController
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisActivity
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The search tab: hosts the menu, submenus, suggestions and results of [SearchNavHost].
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * Assigned only inside composition. Reading it before onCreateView's content has run would
     * throw, which is why hasInternalNavigations checks isInitialized first.
     */
    private lateinit var navHostController: NavHostController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        MangoThemeProviders {
            val navigator = LocalNavigator.current
            // Reassigned on every recomposition of this block, so the field always holds the
            // latest controller.
            navHostController = navigator.getNavController()
            SearchNavHost(
                openEdit = { url ->
                    with(EditorialWebviewGenesisActivity) { navigator.openGenesisEditorial(url) }
                },
                navHostController = navHostController
            )
        }
    }

    /**
     * True whenever the inner host shows anything but the menu, so HomeActivity lets back pop
     * inside the tab.
     */
    fun hasInternalNavigations() =
        ::navHostController.isInitialized && navHostController.currentDestination?.route != SearchRoute
}
