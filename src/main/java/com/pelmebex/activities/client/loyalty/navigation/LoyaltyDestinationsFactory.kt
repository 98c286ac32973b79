package com.pelmebex.activities.client.loyalty.navigation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.ActivityHelp
import com.pelmebex.activities.client.help.domain.LoyaltyHelpUrl
import com.pelmebex.activities.client.loyalty.presentation.LikesInfoBottomSheetFragment
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyWebViewActivity
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.view.LoyaltyClubBottomSheetFragment
import com.pelmebex.activities.client.myaccount.presentation.view.AccountFragmentArgs
import com.pelmebex.activities.client.myaccount.presentation.view.MoreOptsDestinations
import com.pelmebex.core.navigator.JetpackDeeplinkDestination
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.LoginRequest
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object LoyaltyDestinationsFactory {

    /**
     * Lets Java call this as a static method. The destination opens the more tab and carries a
     * login request.
     */
    @JvmStatic
    fun loyaltySpaceDestination(
        initialTab: Int = 0
    ) = JetpackDeeplinkDestination(
        R.id.more_tab, AccountFragmentArgs(
            MoreOptsDestinations.LoyaltyDestination(initialTab)
        ).toBundle(), LoginRequest(true)
    )

    /**
     * The loyalty help web page (url_loyalty_help) in the help screen.
     */
    @JvmStatic
    fun helpDestination(targetDestinationHelper: TargetDestinationHelper): TargetDestination =
        IntentTargetDestination(
            intent = ActivityHelp.getCallingIntentWithUrlField(targetDestinationHelper.appContext, LoyaltyHelpUrl),
            modalMode = IntentTargetDestination.ModalMode.VerticalBoth
        )

    /**
     * The loyalty club sheet (older More tab) showing [loyaltyClubData]; it answers under its
     * LOYALTY_CLUB_RC.
     */
    @JvmStatic
    fun createLoyaltyClubDestination(loyaltyClubData: LoyaltyClubData): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            fragmentName = LoyaltyClubBottomSheetFragment::class.java.name,
            fragmentTag = LoyaltyClubBottomSheetFragment.TAG,
            requestCode = LoyaltyClubBottomSheetFragment.LOYALTY_CLUB_RC,
            args = LoyaltyClubBottomSheetFragment.buildArguments(loyaltyClubData)
        )

    /**
     * The likes information sheet; it takes no arguments (request code as the comms banner's likes dialog).
     */
    fun createLikesInfoDestination(): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            fragmentName = LikesInfoBottomSheetFragment::class.java.name,
            fragmentTag = LikesInfoBottomSheetFragment.TAG,
            requestCode = 200
        )

    /**
     * The page of benefit [benefitId] in the loyalty web view, which sends the customer's token:
     * its [deepLink] when the card has one, else the loyalty landing page.
     */
    @JvmStatic
    fun webViewWithTokenDestination(
        targetDestinationHelper: TargetDestinationHelper,
        @Suppress("UNUSED_PARAMETER") benefitId: Int,
        deepLink: String?
    ): TargetDestination = IntentTargetDestination(
        intent = LoyaltyWebViewActivity.getCallingIntentWithUrl(targetDestinationHelper.appContext, deepLink)
    )

    /**
     * A one-button alert showing [message]; the caller shows it.
     */
    @JvmStatic
    fun errorDialog(context: Context, @StringRes message: Int): Dialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok, null)
            .create()
}
