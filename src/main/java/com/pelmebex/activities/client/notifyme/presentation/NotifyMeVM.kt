/*
 * Backs the notify-me screen. Navigation arguments give the garment and the analytics category. A
 * coroutine started at construction fills the state with user and settings data. On submit, the
 * notify-me request runs, followed by an optional newsletter subscription. Screen state lives in
 * uiState, which is replaced by copies rather than changed field by field, and errorShown clears
 * the error flags the submit and subscribe paths set.
 */
package com.pelmebex.activities.client.notifyme.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionOrigin
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase
import com.pelmebex.activities.client.notifyme.domain.NotifyMeUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotifyMeVM @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val notifyMeUseCase: NotifyMeUseCase,
    private val newsletterSubscriptionUseCase: NewsletterSubscriptionUseCase,
    private val userRepository: UserRepository,
    private val tracker: MangoTracker,
    settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Built once from navigation arguments. The `!!` makes construction throw if productName,
     * productId, colorId or sizeId is missing, while a missing isSingleSize is read as false.
     */
    internal val garment = NotifyMeGarment(
        savedStateHandle.get("productName")!!,
        savedStateHandle.get("productId")!!,
        savedStateHandle.get("colorId")!!,
        savedStateHandle["sizeId"]!!,
        savedStateHandle.get<Boolean>("isSingleSize") == true
    )

    /**
     * Also required; it becomes the constant category of the click event sent by requestNotifyMe.
     */
    private val analyticCategory: String = savedStateHandle.get("analyticsCategory")!!

    /**
     * Starts as logged out, not contactable and with an empty email, and the UI sees these
     * defaults until the init coroutine replaces them.
     */
    var uiState by mutableStateOf(
        value = NotifyMeVMUiState(
            productName = garment.name,
            isSingleSize = garment.isSingleSize,
            isLoggedIn = false,
            isContactable = false,
            email = ""
        )
    )
        private set

    init {
        // User and settings are loaded one after the other and applied in two separate copies, so
        // the user fields can appear before countryId, isLoyalty and hasDiscount.
        viewModelScope.launch {
            val user = userRepository.getSnapshotUser()
            uiState = uiState.copy(
                isLoggedIn = user is LoggedUser,
                isContactable = user.contactable,
                email = user.emailOrEmpty
            )
            val settings = settingsRepository.get()
            uiState = uiState.copy(
                countryId = settings.id.countryId,
                isLoyalty = settings.isLoyalty,
                hasDiscount = settings.hasDiscount
            )
        }
    }

    /**
     * The click event is sent before any network work. The coroutine then shows loading, requests
     * the notification with the current checkbox value, and tries the newsletter only on success.
     */
    fun requestNotifyMe(email: String) {
        sendSafeSingleEvent(tracker) {
            NotifyMeEventFactory.createClickNotifyMeEvent(
                AnalyticSourceFactories.constantCategory(analyticCategory)
            )
        }
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true)
            val notifyMeResult = notifyMeUseCase(
                email,
                garment.productId,
                garment.colorId,
                garment.sizeId,
                uiState.newsletterSubscriptionChecked
            )
            val isSuccessNotifyMe = notifyMeResult.isSuccess
            if (isSuccessNotifyMe) {
                sendSafeEventSequence(tracker) {
                    NotifyMeEventFactory.createNoticeAvailabilityDetailClick(generateSku(garment))
                }
            }
            // `&&` short-circuits, so the newsletter call runs only when notify-me succeeded and
            // the box is checked; a failed notify-me never subscribes.
            val isNewsletterSuccessSubscription = (isSuccessNotifyMe
                    && uiState.newsletterSubscriptionChecked
                    && newsletterSubscriptionUseCase(email, NewsletterSubscriptionOrigin.NOTIFY_ME).isSuccess)
            if (isNewsletterSuccessSubscription) {
                sendSafeEventSequence(tracker) {
                    NotifyMeEventFactory.createSuccessfulSubscribeEvent()
                }
            }
            // The submitted email replaces the one loaded from the user. notifyMeError is exactly
            // the inverse of success, and newsletterSucess stays false when the box was unchecked
            // or notify-me failed.
            uiState = uiState.copy(
                email = email,
                isLoading = false,
                notifyMeSuccess = isSuccessNotifyMe,
                newsletterSucess = isNewsletterSuccessSubscription,
                notifyMeError = !isSuccessNotifyMe
            )
        }
    }

    /**
     * Joins ids with hyphens and drops the size for single-size garments. For example, product
     * 123, colour 45 and size 6 gives 123-45-6, or 123-45 when single-size.
     */
    internal fun generateSku(garment: NotifyMeGarment): String {
        return if (garment.isSingleSize) {
            garment.productId + "-" + garment.colorId
        } else {
            garment.productId + "-" + garment.colorId + "-" + garment.sizeId
        }
    }

    /**
     * Only records the choice; requestNotifyMe reads it when the user submits.
     */
    fun onNewsletterSubscriptionCheck(checked: Boolean) {
        uiState = uiState.copy(newsletterSubscriptionChecked = checked)
    }

    /**
     * Sends the show event only and leaves uiState untouched.
     */
    fun newsletterSubscriptionShowed() {
        sendSafeEventSequence(tracker) {
            NotifyMeEventFactory.createShowSubscribe()
        }
    }

    /** Subscribes [email] to the newsletter from the feedback step shown after a successful notify-me. */
    fun onSubscribeClick(email: String) {
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true)
            val isNewsletterSuccessSubscription =
                newsletterSubscriptionUseCase(email, NewsletterSubscriptionOrigin.NOTIFY_ME).isSuccess
            if (isNewsletterSuccessSubscription) {
                sendSafeEventSequence(tracker) {
                    NotifyMeEventFactory.createSuccessfulSubscribeEvent()
                }
            }
            // Unlike requestNotifyMe, a failure here sets newsletterError, and notifyMeSuccess
            // keeps its previous value.
            uiState = uiState.copy(
                isLoading = false,
                newsletterSucess = isNewsletterSuccessSubscription,
                newsletterError = !isNewsletterSuccessSubscription
            )
        }
    }

    /**
     * Clears both error flags together so a displayed error is not reported again.
     */
    fun errorShown() {
        uiState = uiState.copy(notifyMeError = false, newsletterError = false)
    }

    fun sendPrivacyPolicyClick() {
        sendSafeSingleEvent(tracker) {
            NotifyMeEventFactory.createPrivacyPolicyClick()
        }
    }
}

/** The variant screens' state of [NotifyMeVM]; the package's [UiState] is [NotifyMeViewModel]'s. */
data class NotifyMeVMUiState(
    val productName: String,
    val isSingleSize: Boolean,
    val isLoggedIn: Boolean,
    val isContactable: Boolean,
    val email: String,
    val countryId: String = "",
    val isLoyalty: Boolean = false,
    val hasDiscount: Boolean = false,
    val isLoading: Boolean = false,
    val newsletterSubscriptionChecked: Boolean = false,
    val notifyMeSuccess: Boolean = false,
    val newsletterSucess: Boolean = false,
    val notifyMeError: Boolean = false,
    val newsletterError: Boolean = false
)
