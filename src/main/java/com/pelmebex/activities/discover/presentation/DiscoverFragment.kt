/*
 * Hosts the Discover Compose screen and turns the view model's side effects into navigation to an
 * article web view, This or That or Match. The view model is scoped to the activity, so its state
 * outlives this fragment's view. onViewCreated starts collecting side effects before it hands any
 * deeplink arguments to the view model.
 */
package com.pelmebex.activities.discover.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.discover.domain.DiscoverAnalytic
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.match.presentation.destinationsToMatch
import com.pelmebex.activities.thisorthat.presentation.destinationsToThisOrThat
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.settings.domain.Brand
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for DiscoverVM
     * this way gets the same instance.
     */
    private val vm by activityViewModels<DiscoverVM>()

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var analytic: DiscoverAnalytic

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = setContent {
        MangoThemeProviders {
            // The screen's back action pops this destination through the navigation controller.
            DiscoverScreen(vm, { findNavController().navigateUp() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.sideEffect.collect {
                when (it) {
                    is DiscoverSideEffect.OpenArticle -> navigateToArticle(
                        it.url,
                        it.shareUrl,
                        it.post?.id
                    )
                    is DiscoverSideEffect.OpenMangoMatch -> navigateToMatch()
                    is DiscoverSideEffect.OpenThisOrThat -> navigateToThisOrThat(
                        it.id
                    )
                }
            }
        }
        checkNavigateFromDeeplink()
    }

    /**
     * Only a non-null "type" argument sends the deeplink on, while "id" and "url" may be null.
     * Without arguments nothing happens.
     */
    private fun checkNavigateFromDeeplink() {
        arguments?.run {
            val id = getString("id")
            val type = getString("type")
            val url = getString("url")
            if (type != null) {
                vm.navigateFromDeeplink(id, url, type)
            }
        }
    }

    private fun navigateToArticle(url: String?, shareUrl: String?, postId: String?) {
        // If the view is gone or has no navigator, the call does nothing. A null url is passed on
        // as an empty string.
        view?.getOldNavigator()?.navigateTo(
            destinationsToWebView {
                targetDestinationHelper.basicWebView(
                    url = url.orEmpty(),
                    shareUrl = shareUrl,
                    enableShare = true,
                    postId = postId,
                    pageType = "edit"
                )
            }
        )
    }

    private fun navigateToThisOrThat(id: String) {
        view?.getOldNavigator()?.navigateTo(
            destinationsToThisOrThat {
                targetDestinationHelper.openThisOrThatDestination(id)
            }
        )
    }

    private fun navigateToMatch() {
        // Match opens only for these brand ids. For any other selected brand, the OpenMangoMatch
        // effect is ignored.
        if (listOf(Brand.Id.She, Brand.Id.He, Brand.Id.Teen, Brand.Id.Teen.Girl, Brand.Id.Teen.Boy)
                .contains(preferencesHelper.selectedBrand)
        ) {
            view?.getOldNavigator()
                ?.navigateTo(
                    destinationsToMatch {
                        targetDestinationHelper.openMatchDestination()
                    }
                )
        }
    }
}
