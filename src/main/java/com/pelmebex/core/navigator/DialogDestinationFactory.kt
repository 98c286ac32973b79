/*
 * Builds the navigator's destination objects for info dialogs and sheets, alerts, choosers,
 * snackbars and the system app-details settings screen. Each function only packs its arguments
 * into a destination object and shows nothing itself. Snackbars go through
 * buildSnackbarDestination, where a closure mutates a SnackBarConfig before it is turned into the
 * destination.
 */
package com.pelmebex.core.navigator

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.DialogInfoMessageFragment
import com.pelmebex.activities.inspiration.product.discover.presentation.ModalInfoMessageFragment
import com.pelmebex.core.navigator.DialogDestination.MangoAlertDestination
import com.pelmebex.core.navigator.DialogDestination.QuickChooserAlertDestination
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

object DialogDestinationFactory {

    /**
     * [infoMessage] in the centred info dialog (the tablet form).
     */
    @JvmStatic
    fun createDialogInfoMessageDestination(infoMessage: String): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            fragmentName = DialogInfoMessageFragment::class.java.name,
            fragmentTag = DialogInfoMessageFragment.TAG,
            requestCode = TargetDestination.INVALID_REQUEST_CODE,
            args = DialogInfoMessageFragment.buildArguments(infoMessage)
        )

    /**
     * [infoMessage] in the info bottom sheet (the phone form).
     */
    @JvmStatic
    fun createModalInfoMessageDestination(infoMessage: String): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            fragmentName = ModalInfoMessageFragment::class.java.name,
            fragmentTag = ModalInfoMessageFragment.TAG,
            requestCode = TargetDestination.INVALID_REQUEST_CODE,
            args = ModalInfoMessageFragment.buildArguments(infoMessage)
        )

    @JvmStatic
    @JvmOverloads
    fun createAlertDialogDestination(
        messageResId: Int,
        titleResId: Int = 0,
        buttonText: Int = R.string.common_ok,
        negativeButton: Int = MangoAlertDestination.INVALID_BUTTON_CODE,
        neutralButton: Int = MangoAlertDestination.INVALID_BUTTON_CODE,
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
        upperCaseButtons: Boolean = false
    ): DialogDestination {
        return MangoAlertDestination(
            messageResId, titleResId,
            buttonText, negativeButton, neutralButton,
            requestCode, upperCaseButtons
        )
    }

    @JvmStatic
    fun createYesNoAlertDestination(
        @StringRes messageId: Int,
        @StringRes yesButtonText: Int = R.string.common_yes,
        @StringRes noButtonText: Int = R.string.common_no
    ): TargetDestination {
        return MangoAlertDestination(
            messageId,
            buttonTextId = yesButtonText,
            negativeButtonId = noButtonText,
            requestCode = 25
        )
    }

    /**
     * Each parameter maps onto one SnackBarConfig setter below, and the nullable ones are applied
     * only when supplied.
     */
    @JvmStatic
    @JvmOverloads
    fun createSnackbarDestination(
        @StringRes message: Int,
        @StringRes action: Int? = null,
        paramToMapMessage: String? = null,
        actionDestination: TargetDestination? = null,
        messageLevel: SnackbarDestination.MessageLevel = SnackbarDestination.MessageLevel.INFO,
        @IdRes viewId: Int = SnackbarDestination.ROOT_VIEW,
        duration: SnackbarDestination.Duration = SnackbarDestination.Duration.SHORT,
        @StringRes subTitle: Int? = null,
        paramsToMapSubtitle: List<String>? = null,
        snackbarIcon: SnackbarIcon = SnackbarIcon.None
    ): TargetDestination {
        return buildSnackbarDestination(message) {
            // An action is set only when both the label and its destination are given; if just one
            // of them is passed, the action is dropped.
            if (action != null && actionDestination != null) {
                it.setAction(action, actionDestination)
            }
            // Anchor, level, duration and icon are always set, falling back to ROOT_VIEW, INFO,
            // SHORT and None.
            it.setAnchor(viewId)
            it.setLevel(messageLevel)
            paramToMapMessage?.let { param -> it.setParameterSubstitution(param) }
            it.setDuration(duration)
            // Inside apply, this is the subtitle resource id, while it is still the config from
            // the outer lambda.
            subTitle?.apply { it.setSubTitle(this) }
            paramsToMapSubtitle?.let { param -> it.setSubTitleParametersSubstitution(param) }
            it.setSnackBarIcon(snackbarIcon)
        }
    }

    /**
     * Creates a [SnackbarDestination] snackbar type.
     *
     * @param msgRes string resource to be displayed.
     * @param extraSetup is a closure where more setup can be done for the snackbar, like snackbar
     * level, duration, actions, etc.
     *
     * @return built [TargetDestination]
     */
    fun buildSnackbarDestination(
        @StringRes msgRes: Int,
        extraSetup: (config: SnackBarConfig) -> Unit
    ): TargetDestination {
        // create runs after extraSetup, so every setting made in the closure ends up in the built
        // destination.
        val config = DefaultConfig(msgRes)
        extraSetup(config)
        return config.create()
    }

    @JvmOverloads
    fun createQuickChooserDialog(
        choices: List<String>,
        @StringRes title: Int? = null,
        cancellable: Boolean = false
    ): DialogDestination {
        // The first argument is the fixed request code 43, the same value as RC_QUICK_CHOOSE in
        // DialogDestinationsKt.
        return QuickChooserAlertDestination(43, choices, cancellable, title)
    }

    /**
     * Declared as an extension on TargetDestinationHelper so it can read appContext and call
     * applyCommonOptions. From Java it is called on the factory, with the helper passed as the
     * first argument.
     */
    @JvmStatic
    fun TargetDestinationHelper.appSettings(
        options: DestinationOptions = DestinationOptions()
    ): TargetDestination {
        val intent = Intent()
        // The URI has the form package:<this app's package name>, which tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app's details page to open.
        val uri = Uri.fromParts("package", appContext.packageName, null)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = uri
        return IntentTargetDestination(applyCommonOptions(intent, options))
    }
}
