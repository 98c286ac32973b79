package com.pelmebex.activities.client.account.registry.presentation.navigation

import android.content.Intent
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view.AccountPersonalizationArguments
import com.pelmebex.activities.client.account.registry.presentation.consent.navigation.ConsentArguments
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view.SubscriptionLinesArguments
import com.pelmebex.settings.domain.LineModel

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.account.registry.simplified.presentation.chooseprefix.ChoosePhonePrefixWrapperActivity
import com.pelmebex.activities.client.month.MonthSelectorFragment
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.JetpackBasedDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object RegistryDestinationsFactory {

    /**
     * JvmStatic and JvmOverloads let Java callers invoke this extension statically, with overloads
     * that omit trailing defaults.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.getRegistryDestination(
        accessPoint: RegistryAccessPoint,
        origin: RegistryRoute = RegistryRoute.registry,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination {
        // The registry opens without a modal presentation unless the caller overrides it.
        val finalOptions: DestinationOptions =
            DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)

        val intent: Intent = RegistryActivity.getCallingIntent(
            this.appContext,
            accessPoint,
            origin
        )
        // The intent gets the merged options and the destination gets the merged modal mode, so a
        // caller override reaches both.
        return IntentTargetDestination(
            intent.applyCommonOptions(finalOptions),
            modalMode = finalOptions.modalMode
        )
    }

    /**
     * The month picker sheet; it answers under MONTH_SELECTOR_RC, read by monthSelectorProcessor.
     */
    val monthSelectorDestination: TargetDestination
        get() = DialogDestination.DialogFragmentDestination(
            MonthSelectorFragment::class.java.name,
            MonthSelectorFragment.TAG,
            MonthSelectorFragment.MONTH_SELECTOR_RC
        )

    /**
     * The phone prefix picker; the chosen prefix comes back as the go-back payload of the result.
     */
    @JvmStatic
    fun selectPhonePrefixDestination(targetDestinationHelper: TargetDestinationHelper): TargetDestination =
        IntentTargetDestination(
            ChoosePhonePrefixWrapperActivity.getCallingIntent(targetDestinationHelper.appContext),
            requestCode = SELECT_PHONE_PREFIX_RC
        )

    /**
     * The personalization step of the older data-binding registry flow (a Jetpack action of its
     * navigation graph); the form travels in AccountPersonalizationArguments.
     */
    @JvmStatic
    fun getAccountPersonalizationDestination(
        formConfig: PersonalizeAccountFormConfig,
        skipConfirmationMessage: Boolean,
    ): TargetDestination = JetpackBasedDestination(
        R.id.action_to_account_personalization_fragment,
        AccountPersonalizationArguments(formConfig, showAccountConfirmationMessage = !skipConfirmationMessage).targetBundle
    )

    /**
     * The consent step after personalization in the older data-binding registry flow; ConsentFragment
     * reads the subscriptions flag from ConsentArguments.
     */
    @JvmStatic
    fun getConsentDestination(hasSubscriptionsFormConfig: Boolean): TargetDestination =
        JetpackBasedDestination(
            R.id.action_to_ConsentFragment,
            ConsentArguments(hasSubscriptionsFormConfig).targetBundle
        )

    /**
     * The subscription-lines step after account creation in the older data-binding registry flow;
     * the lines and the following personalization form travel in SubscriptionLinesArguments.
     */
    @JvmStatic
    fun getSubscriptionLinesDestination(
        lines: List<LineModel>,
        personalizeAccountFormConfig: PersonalizeAccountFormConfig,
    ): TargetDestination = JetpackBasedDestination(
        R.id.action_to_subscription_lines_fragment,
        SubscriptionLinesArguments(lines, personalizeAccountFormConfig).targetBundle
    )

    /**
     * The in-graph phone prefix chooser of the older data-binding registry flow; it answers with
     * the fragment result ChoosePhonePrefixFragment.RESULT_PHONE_PREFIXES.
     */
    val choosePhonePrefixesDestination: TargetDestination
        get() = JetpackBasedDestination(R.id.action_to_choose_phone_prefix_fragment)

    private const val SELECT_PHONE_PREFIX_RC = 445
}
