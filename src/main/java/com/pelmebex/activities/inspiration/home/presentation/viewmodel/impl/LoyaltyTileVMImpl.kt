/*
 * Drives the loyalty tile from login state and country settings. At construction it picks MEMBER
 * or NO_MEMBER and maps that to a TileData. It writes the texts and visibilities into the view
 * state once. The primary button opens the loyalty space directly. The secondary button pushes a
 * TileClickedEvent whose navigate callback opens the loyalty space for members and the landing web
 * view otherwise.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.common.webview.WebViewDestinationsFactory
import com.pelmebex.activities.inspiration.home.domain.model.LoyaltyContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileClickedEvent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TileEvents
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM.LogicalState.MEMBER
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM.LogicalState.NO_MEMBER
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.VisibilityHelper

class LoyaltyTileVMImpl(
    private val content: LoyaltyContent,
    userDataProvider: SensitiveUserDataProvider,
    private val targetDestinationHelper: TargetDestinationHelper,
    settingsRepository: SettingsRepository
) : LoyaltyTileVM {

    /**
     * Events are pushed through this concrete instance, while callers only see it as TileEvents.
     */
    private val _events = TileEventsBaseImpl()
    override val events: TileEvents
        get() = _events

    override fun getItemType(): Int = R.layout.tile_loyalty

    override val viewState = LoyaltyTileViewState()
    /**
     * Read once, so a later login or logout doesn't change an existing tile.
     */
    override val logicalState: LoyaltyTileVM.LogicalState =
        if (userDataProvider.isUserLogged) {
            MEMBER
        } else {
            NO_MEMBER
        }

    init {
        // A null settings result throws IllegalArgumentException, so the tile can't be built
        // without a selected country configuration.
        val config = requireNotNull(settingsRepository.getSettingsBlocking()) {
            "You shouldn't be able to reach this point, if no country is selected"
        }
        // Only the non-member branch reads config, passing hasDiscount on to NoMember.
        val tileData =  when (logicalState) {
            MEMBER -> Member
            NO_MEMBER -> NoMember(discount = config.hasDiscount)
        }

        applyToView(tileData)
    }

    /**
     * For each optional part, a null leaves its text unset, and VisibilityHelper derives the
     * visibility from that same null.
     */
    private fun applyToView(data: TileData) {
        viewState.titleText.set(data.title)
        data.subtitle?.let {
            viewState.subtitleText.set(Simple.ResourceString(it))
        }
        viewState.subtitleTextVisibility.set(VisibilityHelper.toVisibility(data.subtitle))

        data.primaryAction?.let {
            viewState.primaryButtonText.set(Simple.ResourceString(it))
        }
        viewState.primaryButtonVisibility.set(VisibilityHelper.toVisibility(data.primaryAction))

        data.secondaryAction?.let {
            viewState.secondaryButtonText.set(Simple.ResourceString(it))
        }
        viewState.secondaryButtonVisibility.set(VisibilityHelper.toVisibility(data.secondaryAction))
    }

    private fun dispatchLoyaltyTileClick(doOnNavigate: () -> Unit) {
        // The empty lambda fills the first callback. Navigation happens only if whoever consumes
        // the event calls doOnNavigate.
        _events.pushEvent(TileClickedEvent(content, {}, doOnNavigate))
    }

    /**
     * Unlike the secondary button, this navigates at once without pushing any tile event.
     */
    override fun onClickPrimaryButton(view: View) {
        navigateToLoyalty(view)
    }

    override fun onClickSecondaryButton(view: View) {
        dispatchLoyaltyTileClick {
            when (logicalState) {
                MEMBER -> navigateToLoyalty(view)
                NO_MEMBER -> navigateToLanding(view)
            }
        }
    }

    private fun navigateToLoyalty(view: View) {
        getNavigator(view).navigateTo(
            destinationsToLoyalty {
                loyaltySpaceDestination()
            }
        )
    }

    private fun navigateToLanding(view: View) {
        // Opens content.landingUrl in a basic web view shown in vertical modal mode.
        val destination = with(WebViewDestinationsFactory) {
            targetDestinationHelper.basicWebView(
                url = content.landingUrl,
                overrides = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalBoth)
            )
        }
        getNavigator(view).navigateTo(destination)
    }

}
