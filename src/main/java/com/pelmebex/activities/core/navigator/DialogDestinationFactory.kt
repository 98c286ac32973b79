package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.navigator.DialogDestination.MangoAlertDestination
import com.pelmebex.activities.core.presentation.formatter.TextFormatter
import com.pelmebex.activities.detail.presentation.view.CustomShareDialogFragment

object DialogDestinationFactory {
    /**
     * Creates an alert with two action buttons let you to pick yes or no as an answer.
     *
     * @param messageId       Message to be shown above the buttons
     * @param yesButtonText   Yes button label
     * @param noButtonText    No button label
     */
    @JvmStatic fun createYesNoAlertDestination(
            @StringRes messageId: Int,
            @StringRes yesButtonText: Int = R.string.common_yes,
            @StringRes noButtonText: Int = R.string.common_no): TargetDestination {
        // Every yes/no alert built here uses request code 25. Results from two such alerts cannot
        // be told apart by code.
        return MangoAlertDestination(
                message = messageId,
                title = 0,
                buttonText = yesButtonText,
                negativeButton = noButtonText,
                neutralButton = MangoAlertDestination.INVALID_BUTTON_CODE,
                requestCode = 25,
                uppercaseButtons = false)
    }

    /**
     * Creates a destination that will render a snackbar
     * @param message Message of the snackbar
     * @param action (optional) define the text of that action if yo want one
     * @param paramToMapMessage (optional) params that can be passed to replace in the string
     * @param actionDestination (optional) define a target if there is a snackbar action
     * @param viewId (optional) view id to attach snackbar to
     */
    @JvmStatic @JvmOverloads fun createSnackbarDestination(
        @StringRes message: Int,
        @StringRes action: Int? = null,
        paramToMapMessage: String? = null,
        actionDestination: TargetDestination? = null,
        messageLevel: SnackbarDestination.MessageLevel = SnackbarDestination.MessageLevel.INFO,
        @IdRes viewId: Int = SnackbarDestination.ROOT_VIEW,
        duration: SnackbarDestination.Duration = SnackbarDestination.Duration.SHORT
    ): TargetDestination =
        buildSnackbarDestination(message) {
            // The action is only added when both the label and the target are given. If either one
            // is null, the snackbar is shown with no action.
            if (action != null && actionDestination != null) {
                setAction(action, actionDestination)
            }
            setAnchor(viewId)
            setLevel(messageLevel)
            // Substitution is only set when a parameter is given, so the config's own default is
            // kept otherwise.
            if (paramToMapMessage != null) setParameterSubstitution(paramToMapMessage)
            setDuration(duration)
        }

    /**
     * Creates a [TargetDestination] that will render a snackbar
     * @param msgRes Message of the snackbar as a string resource
     * @param extraSetup Setup lambda taking a [SnackBarConfig] to add more configuration to the
     * snackbar destination
     */
    fun buildSnackbarDestination(@StringRes msgRes: Int, extraSetup: SnackBarConfig.() -> Unit):
            TargetDestination = DefaultConfig(msgRes).apply(extraSetup).create()

    /**
     * This returns the AlertDialog.Builder, not a dialog. The caller must call create() or show().
     */
    @JvmStatic fun permissionDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes messageId: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = true
    ) =
        TextFormatter(context).let { textFormatter ->
            AlertDialog.Builder(context)
                .setTitle(textFormatter.getString(title))
                .setMessage(textFormatter.getString(messageId))
                .setPositiveButton(textFormatter.getString(positiveButtonText), positiveListener)
                .setNegativeButton(textFormatter.getString(negativeButtonText), negativeListener)
                .setCancelable(cancelable)
        }

    @JvmStatic @JvmOverloads fun createAlertDialogDestination(
            @StringRes messageResId: Int,
            @StringRes titleResId: Int = 0,
            @StringRes buttonText: Int = R.string.common_ok,
            @StringRes negativeButton: Int = MangoAlertDestination.INVALID_BUTTON_CODE,
            @StringRes neutralButton: Int = MangoAlertDestination.INVALID_BUTTON_CODE,
            requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
            upperCaseButtons: Boolean = false)
            : DialogDestination {
        // The arguments are passed by position, so their order must match the
        // MangoAlertDestination constructor: message, title, positive, negative, neutral, request
        // code, uppercase.
        return DialogDestination.MangoAlertDestination(
                messageResId,
                titleResId,
                buttonText,
                negativeButton,
                neutralButton,
                requestCode,
                upperCaseButtons)
    }

    @JvmOverloads fun createQuickChooserDialog(
            choices: List<String>,
            @StringRes title: Int? = null,
            cancellable: Boolean = false)
            : DialogDestination {
        // All quick choosers share request code 43.
        return DialogDestination.QuickChooserAlertDestination(
                requestCode = 43,
                options = choices,
                title = title,
                cancellable = cancellable)
    }

    @JvmStatic
    fun TargetDestinationHelper.appSettings(
            options: DestinationOptions = DestinationOptions()): TargetDestination {
        val intent = Intent()
        // This builds a URI of the form "package:<name>". For a package "a.b", that gives
        // "package:a.b", which is the form ACTION_APPLICATION_DETAILS_SETTINGS expects to open
        // this app's details page.
        val uri = Uri.fromParts("package", appContext.packageName, null)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = uri
        return IntentTargetDestination(applyCommonOptions(intent, options))
    }

    @JvmStatic
    fun createShareDialog(clothingRef: ClothingRef, title: String, currentImage: String?, shareUrl: String): TargetDestination {
        // The fragment is named by its class name and given a fixed tag and request code 109. Its
        // arguments come from CustomShareDialogFragment so that the keys match what the fragment
        // reads.
        return DialogDestination.DialogFragmentDestination(
            CustomShareDialogFragment::class.java.name,
            "custom-share-dialog-fragment",
            109,
            CustomShareDialogFragment.createFragmentArgs(
                clothingRef.let { com.pelmebex.core.domain.model.garment.ClothingRef(it.reference, it.colorId, it.sizeId, it.lookId) },
                title,
                currentImage,
                shareUrl
            )
        )
    }
}
