/*
 * Runs the follow-up steps after a sign-in: it applies first-login likes, consumes a discount
 * campaign, sets Crashlytics login keys, merges and refreshes the shopping bag, and passes the
 * current user and consent state to the tracker. The steps run in order in one suspend call, and
 * the first step that throws skips all the rest.
 */
package com.pelmebex.activities.customer.domain.usecase.login

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.client.loyalty.domain.usecases.ApplyFirstLoginLikesUseCase
import com.pelmebex.activities.consent.domain.repository.ConsentRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.obridex.accountprotection.TSAccountProtection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PostLoginUseCase @Inject constructor(
    private val applyFirstLoginLikesUseCase: ApplyFirstLoginLikesUseCase,
    private val preferencesHelper: PreferencesHelper,
    private val userRepository: UserRepository,
    private val mangoTracker: MangoTracker,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val featureSwitch: FeatureSwitch,
    private val consentRepository: ConsentRepository
) {

    /**
     * fromCheckout is false by default; when true, it is passed to the bag merge and lets the bag
     * refresh apply a promo code.
     */
    suspend operator fun invoke(fromCheckout: Boolean = false): Result<Unit> = try {
        applyFirstLoginLikesUseCase.invoke()
        preferencesHelper.consumeDiscountCampaign()
        try {
            Firebase.crashlytics.apply {
                setCustomKey("logged-in", true)
                setCustomKey("logged-in-current-session", true)
            }
        } catch (_: IllegalStateException) {
            // Crashlytics may be unavailable; keys are best effort
        }
        // The merge runs before the refresh, and both run before the user snapshot below is read.
        shoppingBagRepository.mergeBagItems(fromCheckout)
        shoppingBagRepository.refresh(canApplyPromoCode = fromCheckout)
        // This one snapshot feeds both the account-protection user ID and the tracker update.
        val updatedUser = userRepository.getSnapshotUser()
        if (featureSwitch.isCiamEnabled) {
            TSAccountProtection.setUserID(updatedUser.customerIdOrEmpty)
        }
        // This runs before the consents are read below, so the tracker update always comes after
        // it.
        if (featureSwitch.isConsentFunctionalLoginOverrideEnabled) {
            consentRepository.updatePerformanceConsentInfoToGrantedWhenLogged()
        }
        // first() takes a single emission and suspends until one is available.
        val consentInfo = consentRepository.getConsentsInfo().first()
        mangoTracker.updateConsent(
            user = updatedUser,
            isAdvertisingGranted = consentInfo.targetingConsentSection.isGranted,
            isAnalyticsGranted = consentInfo.performanceConsentSection.isGranted
        )
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of being wrapped in a failure
        throw e
    } catch (e: Throwable) {
        // Any other Throwable, Errors included, is returned as a failed Result instead of being
        // thrown.
        Result.failure(e)
    }
}
