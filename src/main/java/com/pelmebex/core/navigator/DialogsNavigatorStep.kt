/*
 * Turns dialog destinations into visible dialogs on the given BaseActivity, and reports the
 * outcome through its onDialogFragmentResult when the destination requires a result. The router is
 * expected to call canProcessDestination before navigateTo, which hands off to openDialog.
 * openDialog takes one of three paths: a DialogFragment created by class name, an AlertDialog with
 * up to three buttons, or a single-choice item list. Each path first checks whether the activity
 * can still show UI; if it cannot, it logs a non-fatal error and, where a result is wanted,
 * reports a fallback code instead. The companion builders only assemble AlertDialog.Builder
 * instances, and the caller shows them.
 */
package com.pelmebex.core.navigator

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelmebex.activities.R
import com.pelmebex.activities.init.decorate
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.core.navigator.DialogDestination.MangoAlertDestination
import com.pelmebex.core.presentation.formatter.TextFormatter
import timber.log.Timber
import java.util.Locale

/**
 * This object is responsible for taking actions of type [DialogDestination].
 */
class DialogsNavigatorStep(private val baseActivity: BaseActivity): RoutingNavigator.NavigatorStep, RoutingNavigator.DestinationInterceptor {

    /**
     * True for every DialogDestination subtype, though openDialog handles only the three subtypes
     * it names and does nothing for any other.
     */
    override fun canProcessDestination(destination: TargetDestination) =
        destination is DialogDestination

    /**
     * Precondition: the destination passed canProcessDestination; anything else fails fast with
     * IllegalArgumentException instead of being ignored.
     */
    override fun navigateTo(destination: TargetDestination) {
        if (destination !is DialogDestination) {
            throw IllegalArgumentException("Check if we can process this before navigating")
        }
        openDialog(destination)
    }

    private fun openDialog(dialogDestination: DialogDestination) {
        if (dialogDestination is DialogDestination.DialogFragmentDestination) {
            val fragmentManager = baseActivity.supportFragmentManager

            // Committing the show transaction after the activity has saved its state would throw,
            // so the dialog is skipped and the else branch answers instead.
            if (!fragmentManager.isStateSaved) {
                // Instantiates by class name with the destination's arguments; a name that is not
                // a DialogFragment subclass fails at this cast with ClassCastException.
                val dialogFragment = Fragment.instantiate(
                    baseActivity,
                    dialogDestination.fragmentName,
                    dialogDestination.args
                ) as DialogFragment

                if (dialogDestination.requiresResult()) {
                    // Records the request code on the dialog without a target fragment, so the
                    // code travels with the fragment itself.
                    dialogFragment.setTargetFragment(null, dialogDestination.requestCode)
                }
                dialogFragment.show(fragmentManager, dialogDestination.fragmentTag)
            } else {
                // The exception is built and logged but never thrown, so navigation carries on;
                // the custom entry names the fragment that could not open.
                val e = RuntimeException("We cannot open this dialog as user is doing shutdown, state saved")
                    .decorate {
                        setCustomEntry("target_fragment", dialogDestination.fragmentName)
                    }
                Timber.e(
                    e,
                    "Report to non-fatals and see if we get more info"
                )
                // Answering with RESULT_CANCELED keeps a caller that waits on this request code
                // from waiting forever.
                if (dialogDestination.requiresResult()) {
                    baseActivity.onDialogFragmentResult(dialogDestination.requestCode, Activity.RESULT_CANCELED, null)
                }
            }

        } else if (dialogDestination is DialogDestination.MangoAlertDestination) {
            // A destroyed or finishing activity has no usable window for a new AlertDialog, so the
            // dialog is only built while both flags are false.
            if (!baseActivity.isDestroyed && !baseActivity.isFinishing) {
                dialogBuilder(
                    baseActivity,
                    dialogDestination.message,
                    dialogDestination.title,
                    dialogDestination.buttonTextId,
                    dialogDestination.negativeButtonId,
                    dialogDestination.neutralButtonId,
                    dialogDestination.uppercaseButtons,
                    dialogDismiss =  {
                        which ->
                        if(dialogDestination.requiresResult()) {
                            // Here which is one of the MangoAlertDestination response codes passed
                            // in dialogBuilder, not an Activity result code.
                            baseActivity.onDialogFragmentResult(dialogDestination.requestCode, which, null)
                        }
                    }
                ).show()
            } else {
                val e = RuntimeException("We cannot open this dialog as activity is shutting down")
                    .decorate {
                    val res = baseActivity.applicationContext.resources
                    // getResourceName throws for an id with no resource, such as a title of 0, and
                    // the catch keeps the report going; because both lookups share one try, a
                    // failed message lookup also leaves the title unrecorded.
                    try {
                        val msgName = res.getResourceName(dialogDestination.message)
                        setCustomEntry(KEY_DIALOG_MSG, msgName)
                        val titleName = res.getResourceName(dialogDestination.title)
                        setCustomEntry(KEY_DIALOG_TITLE, titleName)
                    } catch (_: Resources.NotFoundException) {}
                }
                Timber.e(
                    e,
                    "Report to non-fatals and see if we get more info"
                )
                if (dialogDestination.requiresResult()) {
                    // Gives the same cancel answer as the fragment path, after logging.
                    baseActivity.onDialogFragmentResult(dialogDestination.requestCode, Activity.RESULT_CANCELED, null)
                }
            }
        }
        else if (dialogDestination is DialogDestination.QuickChooserAlertDestination) {
            if (baseActivity.isDestroyed || baseActivity.isFinishing) {
                if (dialogDestination.requiresResult()) {
                    // -1 is the same code the chooser's cancel listener reports, so a shutdown
                    // reaches the caller like a cancelled chooser; item positions start at 0 and
                    // cannot clash with it.
                    baseActivity.onDialogFragmentResult(dialogDestination.requestCode, -1, null)
                }
                return
            }
            chooserBuilder(
                baseActivity,
                dialogDestination.options,
                dialogDestination.title,
                dialogDestination.cancellable,
                dialogDismiss =  {
                    which ->
                    if (dialogDestination.requiresResult()) {
                        baseActivity.onDialogFragmentResult(dialogDestination.requestCode, which, null)
                    }
                }
            ).show()
        }
    }

    companion object {
        private const val KEY_DIALOG_TITLE = "dialog_title"
        private const val KEY_DIALOG_MSG = "dialog_msg"

        private fun chooserBuilder(
            context: Context,
            choices: List<String>,
            @StringRes title: Int? = null,
            cancellable: Boolean = false,
            dialogDismiss: (which:Int) -> Unit
        ) : AlertDialog.Builder {
            // Selecting an item passes its 0-based position to dialogDismiss before closing; for
            // example, tapping the third option reports 2.
            return AlertDialog.Builder(context)
                .setCancelable(cancellable)
                .setItems(choices.toTypedArray()) { dialog, which ->
                    dialogDismiss(which)
                    dialog.dismiss()
                }.also {
                    // Both null and 0 mean no title, as 0 is never a valid resource id.
                    if (title != null && title != 0) {
                        it.setTitle(TextFormatter(context).getString(title))
                    }
                    if (cancellable) {
                        // Back press or an outside tap closes the dialog only when cancellable is
                        // set, and then reports -1; otherwise the only way out is picking an item.
                        it.setOnCancelListener { dialogDismiss(-1) }
                    }
                }
        }

        private fun dialogBuilder(
            context: Context,
            @StringRes message: Int,
            @StringRes title: Int = 0,
            @StringRes buttonTextId: Int = R.string.common_ok,
            @StringRes buttonNoId: Int = MangoAlertDestination.INVALID_BUTTON_CODE,
            @StringRes buttonNeutralId: Int = MangoAlertDestination.INVALID_BUTTON_CODE,
            upperCaseButtons: Boolean = false,
            dialogDismiss: (which: Int) -> Unit = {}
        ) : AlertDialog.Builder {
            val textFormatter = TextFormatter(context)
            // setCancelable(false) makes the user press a button, so every close reports one of
            // the three response codes through dialogDismiss.
            return AlertDialog.Builder(context)
                .setMessage(textFormatter.getString(message))
                .setCancelable(false)
                .setPositiveButton(textFormatter.getString(buttonTextId).toUpperCaseIfNecessary(upperCaseButtons)) { dialog, _ ->
                    dialogDismiss(MangoAlertDestination.POSITIVE_RESPONSE_CODE)
                    dialog.dismiss()
                }
                .also {
                    // Optional buttons are added only when their id differs from
                    // INVALID_BUTTON_CODE; with both left at the default, the dialog shows a
                    // single positive button.
                    if (buttonNoId != MangoAlertDestination.INVALID_BUTTON_CODE) {
                        it.setNegativeButton(textFormatter.getString(buttonNoId).toUpperCaseIfNecessary(upperCaseButtons)) {
                            dialog, _ ->
                            dialogDismiss(MangoAlertDestination.NEGATIVE_RESPONSE_CODE)
                            dialog.dismiss()
                        }
                    }
                    if (buttonNeutralId != MangoAlertDestination.INVALID_BUTTON_CODE) {
                        it.setNeutralButton(textFormatter.getString(buttonNeutralId).toUpperCaseIfNecessary(upperCaseButtons)) {
                            dialog, _ ->
                            dialogDismiss(MangoAlertDestination.NEUTRAL_RESPONSE_CODE)
                            dialog.dismiss()
                        }
                    }
                    // A title of 0 means none; unlike chooserBuilder, null is not accepted here.
                    if (title != 0) {
                        it.setTitle(textFormatter.getString(title))
                    }
                }
        }

        private fun String.toUpperCaseIfNecessary(convertToUpperCase: Boolean): String {
            // Uses the device's default locale, so case mapping follows the user's language.
            return if (convertToUpperCase) this.uppercase(Locale.getDefault()) else this
        }
    }

    /**
     * Never substitutes a destination; always returns null.
     */
    override fun intercept(destination: TargetDestination): TargetDestination? {
        return null
    }
}
