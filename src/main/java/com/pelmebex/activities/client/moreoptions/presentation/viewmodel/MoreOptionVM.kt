/*
 * Builds the More Options screen state by combining settings, the current user and inbox messages
 * into one ViewState exposed as a StateFlow, and forwards screen and click events to analytics.
 * Each upstream emission reruns calculate. It derives a header (a loyalty barcode header or a
 * generic campaign image header), login and store flags, an unread inbox count and a login badge.
 * Some flags are one-shot: reading them also clears the preference that enables them. Preference
 * writes from the screen, such as removing the login badge, only show up on the next
 * recomputation.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.help.domain.ImageBrandCampaignUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.moreoptions.analytics.MoreOptionsAnalytics
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.usecase.PeriodicGetInboxMessagesUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.client.preferences.datastore.domain.User
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class MoreOptionVM @Inject constructor(
    settingsRepository: SettingsRepository,
    userRepository: UserRepository,
    getPeriodicGetInboxMessagesUseCase: PeriodicGetInboxMessagesUseCase,
    private val preferencesHelper: PreferencesHelper,
    private val getUrlUseCase: GetUrlUseCase,
    private val moreOptionsAnalytics: MoreOptionsAnalytics
) : ViewModel() {
    private val settingsFlow = settingsRepository.settingsOrNull
    private val userFlow = userRepository.user

    /**
     * Runs before contentState is initialized, since Kotlin executes initializers in declaration
     * order, so the inbox use case is set up before its flow is taken below.
     */
    init {
        getPeriodicGetInboxMessagesUseCase.initialize(NoParameter)
    }

    /**
     * combine emits only after all three flows have emitted at least once, then recomputes the
     * whole state on any later emission from any of them.
     */
    private val contentState: Flow<ViewState> = combine(
        settingsFlow,
        userFlow,
        getPeriodicGetInboxMessagesUseCase.asFlow(),
        ::calculate
    )

    /**
     * Until contentState first emits, observers get IdleState.
     */
    val state: StateFlow<ViewState> = contentState.toState(viewModelScope, IdleState)

    /**
     * Logged once per ViewModel instance, after the state pipeline is built.
     */
    init {
        moreOptionsAnalytics.openMoreOptionsScreenView()
    }

    private suspend fun calculate(
        settings: Settings?,
        user: User,
        inboxItems: List<InboxItem>
    ): ViewState {
        val headerState = calculateHeader(settings, user)
        val isOnline = user.isLogged
        val isStoreAvailable = settings?.online == true
        val isLoyalty = settings?.isLoyalty == true
        // Counts only unread items; for example, three items with one read gives 2.
        val unreadInboxItemCount: Int = inboxItems.filterNot { it.read }.size
        // Preferences are read here on each recomputation, not observed, so a preference change
        // alone does not produce a new state.
        return ContentState(
            header = headerState,
            isLogged = isOnline,
            isOnline = isStoreAvailable,
            isLoyalty = isLoyalty,
            showFirstTimeLogin = showFirstTimeLogin(user),
            showLoginLikes = showLoginLikes(),
            unReadInboxItemsCount = unreadInboxItemCount,
            loginBadge = if (preferencesHelper.shouldShowBadgeLogin()) "1" else null
        )
    }

    /**
     * One-shot flag: when the benefit is applied and the message is not yet shown, it marks the
     * notification as shown, so only the first computation that meets this returns true.
     */
    private fun showLoginLikes(): Boolean {
        return if (preferencesHelper.isLoyaltyLoginBenefitApplied() && !preferencesHelper.isLoyaltyLoginMessageShown()) {
            preferencesHelper.loyaltyLoginBenefitNotificationShown()
            true
        } else {
            false
        }
    }

    /**
     * One-shot like showLoginLikes: the first computation with a user who is not logged in turns
     * the preference off, so later emissions return false even if the user stays logged out.
     */
    private fun showFirstTimeLogin(user: User): Boolean {
        return if (!user.isLogged && preferencesHelper.shouldShowLoginOnMoreTab()) {
            preferencesHelper.setShowLoginOnMoreTab(false)
            true
        } else {
            false
        }
    }

    private suspend fun calculateHeader(settings: Settings?, user: User): HeaderState {
        // A null settings value always falls through to the generic branch.
        return if (settings?.isLoyalty == true && user is LoggedUser) {
            val likes = user.loyalty?.available ?: 0
            val code = user.emailContactId.orEmpty()

            HeaderState.LoggedLoyalty(
                userName = user.nameOrEmpty,
                emailContactId = code,
                barcodeUrl = BARCODE_HEADER + code,
                likes = likes
            )
        } else {
            val imageUrl = getCampaignUrl()

            // Only a logged user without loyalty gets a name in the generic header
            val name = if (settings != null && !settings.isLoyalty && user is LoggedUser) user.name.orEmpty() else null

            HeaderState.Generic(
                headerBgUrl = imageUrl,
                userName = name
            )
        }
    }

    /**
     * Fills the "{0}" placeholder with the selected shop's brandId, else its shopId, else
     * DEFAULT_CAMPAIGN_IMAGE_KEY; for example, a template "x/{0}.jpg" with a null brandId and
     * shopId "es" becomes "x/es.jpg". Any failure of the use case yields DEFAULT_CAMPAIGN_IMAGE
     * instead.
     */
    private suspend fun getCampaignUrl(): String {
        val result = getUrlUseCase(GetUrlUseCase.Params(ImageBrandCampaignUrl))
        return if (result.exceptionOrNull() == null) {
            val selectedShopKey = preferencesHelper.getSelectedShopKey()
            val key =
                (selectedShopKey?.brandId ?: selectedShopKey?.shopId ?: DEFAULT_CAMPAIGN_IMAGE_KEY)
            result.getOrThrow().replace("{0}", key)
        } else {
            DEFAULT_CAMPAIGN_IMAGE
        }
    }

    /**
     * Options with no mapped analytics event fall through to else and send nothing.
     */
    fun sendOptionClickAnalytics(option: ItemId) {
        when (option) {
            ItemId.LOGIN -> moreOptionsAnalytics.onLoginClicked()
            ItemId.MY_ACCOUNT -> moreOptionsAnalytics.onMyAccountClicked()
            ItemId.MANGO_LIKES_YOU -> moreOptionsAnalytics.onLoyaltyClicked()
            ItemId.MY_PURCHASES -> moreOptionsAnalytics.onMyPurchasesClicked()
            ItemId.NOTIFICATIONS -> moreOptionsAnalytics.onInboxClicked()
            ItemId.SHOP_LOCATOR -> moreOptionsAnalytics.onStoresClicked()
            ItemId.CHOOSE_COUNTRY -> moreOptionsAnalytics.onCountriesClicked()
            ItemId.HELP -> moreOptionsAnalytics.onHelpClicked()
            ItemId.PRIVACY_POLICY -> moreOptionsAnalytics.onPrivacyPolicyClick()
            else -> Unit
        }
    }

    fun sendLoyaltyCardAnalytics() {
        moreOptionsAnalytics.onLoyaltyClubClicked()
    }

    /**
     * Only persists the flag; the visible badge changes the next time calculate runs.
     */
    fun removeLoginBadge() = preferencesHelper.setShowBadgeLogin(false)

    private companion object {
        const val BARCODE_HEADER = "barcode://"
        const val DEFAULT_CAMPAIGN_IMAGE_KEY = "she"
        const val DEFAULT_CAMPAIGN_IMAGE =
            "https://cdn.example/apps/splash/images/logo_brand.png"
    }
}
