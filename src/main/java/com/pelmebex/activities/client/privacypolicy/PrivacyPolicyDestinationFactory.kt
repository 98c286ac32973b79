/*
 * Builds IntentTargetDestination values that open ActivityPrivacyPolicy, as extensions on
 * TargetDestinationHelper so they can use its appContext. Each starts from vertical modal options,
 * applies the caller's overrides on top, attaches the merged options to the intent and copies the
 * request code and modal mode into the destination. JvmStatic and JvmOverloads let Java callers
 * use the default arguments.
 */
package com.pelmebex.activities.client.privacypolicy

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object PrivacyPolicyDestinationFactory {
    /** Request code of the privacy policy opened from the discount card (value chosen). */
    const val DISCOUNT_CARD_PRIVACY_POLICY_REQUEST_CODE = 126

    /**
     * The privacy policy screen opened from the discount subscribe card, which waits for its
     * result.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createPrivacyPolicyDestination(
        requestCode: Int = DISCOUNT_CARD_PRIVACY_POLICY_REQUEST_CODE,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.VerticalBoth
        ).applyOverrides(overrides)
        // The second argument is always true here, whatever requestCode is passed.
        val intent = ActivityPrivacyPolicy.getCallingIntent(this.appContext, true)
        // modalMode comes from the merged options, so an override reaches both the intent and the
        // destination.
        return IntentTargetDestination(
            intent = intent applyCommonOptions options,
            requestCode = requestCode,
            modalMode = options.modalMode,
        )
    }

    /**
     * Forwards the product id, colour, size and email to the intent. With the defaults, email is
     * an empty string and requestCode is 0, so the intent is built with false.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createPrivacyPolicyExtraDataDestination(
        productId: String,
        productColor: String,
        productSize: Int,
        email: String? = "",
        requestCode: Int = 0,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.VerticalBoth
        ).applyOverrides(overrides)

        // A non-zero request code means the caller expects a result
        val intent = ActivityPrivacyPolicy.getCallingIntent(
            this.appContext,
            requestCode != 0,
            productId,
            productColor,
            productSize,
            email
        )
        // A requestCode of 0 is still stored in the destination unchanged.
        return IntentTargetDestination(
            intent = intent applyCommonOptions options,
            requestCode = requestCode,
            modalMode = options.modalMode,
        )
    }
}
