/*
 * Turns navigation requests from web content into navigation side effects. Each method builds one
 * destination and hands it to sendNavigationSideEffect on the effectDispatcher inherited from
 * SideEffects. Most destinations come from factory objects whose builders are extensions on the
 * injected TargetDestinationHelper, brought into scope with with(...).
 */
package com.pelmebex.activities.presentation.webviews.bridge

import com.pelmebex.activities.client.chatbot.navigation.ChatbotDestinationsFactory
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.inspiration.shops.destinationsToStores
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.navigator.InAppDeepLinkDestinationFactory
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.toBasicId
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.sendNavigationSideEffect

import javax.inject.Inject

class DefaultNavigationWebListener @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val featureSwitch: FeatureSwitch,
): SideEffects(), NavigationWebListener {

    /**
     * The catalog ID is passed straight to the catalog destination builder.
     */
    override fun onNavigateToSection(catalogId: String) {
        effectDispatcher.sendNavigationSideEffect(
            with(ProductDestinationFactory) {
                targetDestinationHelper.createCatalogDestination(
                    catalogId = catalogId,
                )
            })

    }
    /**
     * Each DetailItem is destructured into garment and color IDs to form a ClothingRef. Exactly
     * one item opens its product detail; any other count, including zero, opens a product list of
     * all basic IDs, so three items give a three-entry list. The analytics string becomes the list
     * identifier in both cases.
     */
    override fun onNavigateToDetails(items: List<DetailItem>, analytics: String) {
        val clothingItems = items.map {
            val (garmentId, colorId) = it
            ClothingRef(reference = garmentId, colorId = colorId)
        }
        effectDispatcher.sendNavigationSideEffect(
            dest = if (clothingItems.size == 1) {
                with(ProductDetailActivity) {
                    targetDestinationHelper.createProductDetailDestination(
                        id = clothingItems.first().toBasicId(),
                        productListId = analytics
                    )
                }
            } else {
                with(ProductDestinationFactory) {
                    targetDestinationHelper.createProductListDestination(
                        basicIds = clothingItems.map { it.toBasicId() },
                        listId = analytics
                    )
                }
            }
        )
    }

    override fun onNavigateToShops() {
        effectDispatcher.sendNavigationSideEffect(
            destinationsToStores {
                targetDestinationHelper.storesDestination()
            }
        )
    }

    /**
     * Unlike the other methods this one is suspend, so callers must be inside a coroutine; the
     * chatbot factory takes the helper as an argument rather than as a receiver.
     */
    override suspend fun onNavigateToChatbot() {
        effectDispatcher.sendNavigationSideEffect(
            ChatbotDestinationsFactory.openChatbotWebView(targetDestinationHelper)
        )
    }

    /**
     * The raw URL is handed to the in-app deeplink builder without being parsed here.
     */
    override fun onNavigateToDeeplink(url: String){
        effectDispatcher.sendNavigationSideEffect(
            with(InAppDeepLinkDestinationFactory) { targetDestinationHelper.createInAppDeeplinkDestination(url) }
        )
    }

    /**
     * Jumps to the home screen on the More tab without clearing back stacks.
     */
    override fun onNavigateToMyAccount() {
        effectDispatcher.sendNavigationSideEffect(
            with(HomeDestinationsFactory) {
                targetDestinationHelper.createJumpHomeDestination(
                    clearStacks = false,
                    targetTab = BottomBarVM.NavigationTab.TAB_MORE
                )
            }
        )
    }

    override fun onNavigateToPreviousView(){
        effectDispatcher.sendNavigationSideEffect(GoBackDestinationWithExtras(false, null, true))
    }

    /**
     * Opens the consent bottom sheet tagged with the RC_CONSENT request code.
     */
    override fun onNavigateToConsentConfiguration() {
        effectDispatcher.sendNavigationSideEffect(
            ProductDestinationFactory.createConsentBottomSheetDestination(RequestCodes.RC_CONSENT)
        )
    }

}
