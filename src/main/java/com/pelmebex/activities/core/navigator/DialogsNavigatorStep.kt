/*
 * Turns dialog destinations into dialogs shown on one BaseActivity: a router asks
 * canProcessDestination, then calls navigateTo, which hands the destination to openDialog. Three
 * subtypes are handled: fragment dialogs are instantiated by class name and shown through the
 * support fragment manager, simple alerts are built by dialogBuilder, and option lists by
 * chooserBuilder. A button or item press is reported through baseActivity.onDialogFragmentResult
 * with the destination's request code when the destination requires a result. If a fragment or
 * alert dialog cannot be shown because the activity is saving state or shutting down, the failure
 * is logged as a non-fatal and result 0 is delivered instead, so a caller expecting a result still
 * receives one.
 */
package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelmebex.activities.core.presentation.formatter.TextFormatter
import com.pelmebex.activities.init.decorate
import com.pelmebex.activities.presentation.BaseActivity
import timber.log.Timber

class DialogsNavigatorStep(private val baseActivity: BaseActivity) : RoutingNavigator.NavigatorStep,
    RoutingNavigator.DestinationInterceptor {

    override fun canProcessDestination(destination: TargetDestination): Boolean {
        return destination is DialogDestination
    }

    override fun navigateTo(destination: TargetDestination) {
        // first check if we can do the routing, then go to handle step
        if (destination is DialogDestination) {
            openDialog(destination)
        } else {
            throw IllegalArgumentException("Check if we can process this before navigating")
        }
    }

    override fun intercept(
        destination: TargetDestination
    ): TargetDestination? {
        return null
    }

    private fun openDialog(dialogDestination: DialogDestination) {
        if (dialogDestination is DialogDestination.DialogFragmentDestination) {

            val fragm = baseActivity.supportFragmentManager
            // Showing a DialogFragment after the fragment manager has saved its state throws
            // IllegalStateException, so the dialog is only created while state is not yet saved.
            if (fragm.isStateSaved.not()) {

                val target = Fragment.instantiate(
                    baseActivity,
                    dialogDestination.fragmentName,
                    dialogDestination.args
                ) as DialogFragment

                if (dialogDestination.requiresResult()) {
                    // No target fragment is set; the call only records requestCode on the new
                    // dialog fragment.
                    target.setTargetFragment(null, dialogDestination.requestCode)
                }

                target.show(fragm, dialogDestination.fragmentTag)
            } else {
                // The dialog is dropped, and the fragment class name is attached to the logged
                // error to identify which dialog was lost.
                Timber.e(
                    RuntimeException("We cannot open this dialog as user is doing shutdown, state saved")
                        .decorate { setCustomEntry("target_fragment", dialogDestination.fragmentName) },
                    "Report to non-fatals and see if we get more info"
                )

                if (dialogDestination.requiresResult()) {
                    // Delivers result code 0 so a caller waiting on requestCode still gets an
                    // answer; 0 is also the code an alert's negative button reports.
                    baseActivity.onDialogFragmentResult(
                        dialogDestination.requestCode,
                        0,
                        null
                    )
                }
            }

        } else if (dialogDestination is DialogDestination.MangoAlertDestination) {
            // Alerts are only shown while the activity is neither finishing nor destroyed;
            // otherwise the same log-and-report-0 path as the fragment branch runs.
            if (!baseActivity.isDestroyed && !baseActivity.isFinishing) {

                dialogBuilder(
                    baseActivity,
                    dialogDestination.message,
                    dialogDestination.title,
                    dialogDestination.buttonCodeId,
                    dialogDestination.negativeCodeId,
                    dialogDestination.neutralCodeId,
                    dialogDestination.uppercaseButtons
                ) {
                    // The int received here is the code dialogBuilder passes:
                    // DialogInterface.BUTTON_POSITIVE (-1) for the positive button, 0 for
                    // negative, 1 for neutral.
                    if (dialogDestination.requiresResult()) {
                        baseActivity.onDialogFragmentResult(dialogDestination.requestCode, it, null)
                    }
                }.show()

            } else {
                Timber.e(
                    RuntimeException("We cannot open this dialog as activity is shutting down")
                        .decorate {
                            // We could get the name for this dialog
                            val textFormatter = baseActivity.applicationContext.resources

                            // getResourceName throws Resources.NotFoundException for an id with no
                            // resource, such as a title of 0; because both lookups share this try,
                            // a bad title also leaves the message name unrecorded.
                            try {
                                val titleName =
                                    textFormatter.getResourceName(dialogDestination.title)
                                val msgName = textFormatter.getResourceName(dialogDestination.message)
                                setCustomEntry(
                                    "dialog_title",
                                    titleName
                                )
                                setCustomEntry(
                                    "dialog_msg", msgName
                                )
                            } catch (resNotFoundException: Resources.NotFoundException) {
                                // means we have invalid resources
                            }
                        },
                    "Report to non-fatals and see if we get more info"
                )

                if (dialogDestination.requiresResult()) {
                    baseActivity.onDialogFragmentResult(dialogDestination.requestCode, 0, null)
                }
            }
        } else if (dialogDestination is DialogDestination.QuickChooserAlertDestination) {
            // The chooser reports the tapped item's index, or -1 when a cancellable list is
            // cancelled; for example, options ["Edit", "Delete"] with Delete tapped yields 1.
            chooserBuilder(
                baseActivity,
                dialogDestination.options,
                dialogDestination.title,
                dialogDestination.cancellable
            ) {
                if (dialogDestination.requiresResult()) {
                    baseActivity.onDialogFragmentResult(dialogDestination.requestCode, it, null)
                }
            }.show()
        }
    }

    companion object {

        /**
         * Returns a builder that the caller still has to show(). An id of -1 for the negative or
         * neutral button, or 0 for the title, means that part is left out, so a plain alert gets
         * only the positive button.
         */
        private fun dialogBuilder(
            context: Context,
            @StringRes message: Int,
            @StringRes title: Int = 0,
            @StringRes buttonTextId: Int = com.pelmebex.activities.R.string.common_ok,
            @StringRes buttonNoId: Int = -1,
            @StringRes buttonNeutralId: Int = -1,
            upperCaseButtons: Boolean = false,
            dialogDismiss: (Int) -> Unit = {}
        ): AlertDialog.Builder {
            val textFormatter = TextFormatter(context)
            // Cancelling is disabled so back presses and outside taps cannot close the dialog
            // without a button code reaching dialogDismiss.
            val b = AlertDialog.Builder(context)
                .setMessage(textFormatter.getString(message))
                .setCancelable(false)
                .setPositiveButton(
                    textFormatter.getString(buttonTextId).toUpperCaseIfNecessary(upperCaseButtons)
                ) { dialog, _ ->
                    dialogDismiss(DialogInterface.BUTTON_POSITIVE)
                    dialog.dismiss()
                }

            if (buttonNoId != -1) {
                b.setNegativeButton(
                    textFormatter.getString(buttonNoId).toUpperCaseIfNecessary(upperCaseButtons)
                ) { dialog, _ ->
                    dialogDismiss(0)
                    dialog.dismiss()
                }
            }
            if (buttonNeutralId != -1) {
                b.setNeutralButton(
                    textFormatter.getString(buttonNeutralId).toUpperCaseIfNecessary(upperCaseButtons)
                ) { dialog, _ ->
                    dialogDismiss(1)
                    dialog.dismiss()
                }
            }
            if (title != 0) {
                b.setTitle(textFormatter.getString(title))
            }

            return b
        }

        /**
         * Builds a list dialog whose item taps report the item's 0-based position in choices and
         * then dismiss; cancelling with back or an outside tap is allowed only when cancellable is
         * true.
         */
        private fun chooserBuilder(
            context: Context,
            choices: List<String>,
            @StringRes title: Int? = null,
            cancellable: Boolean = false,
            dialogDismiss: (Int) -> Unit
        ): AlertDialog.Builder {
            val dialog = AlertDialog.Builder(context)

            dialog.setCancelable(cancellable)

            dialog.setItems(choices.toTypedArray()) { dialog, which ->
                dialogDismiss(which)
                dialog.dismiss()
            }

            // if we have title to show, we are formatting it here
            title?.takeIf { it != 0 }?.let {
                // A null or 0 title skips setTitle, so the list shows without a heading.
                dialog.setTitle(TextFormatter(context).getString(it))
            }

            if (cancellable) {
                // Only cancellable dialogs can be cancelled, so -1 is reported only then; it
                // cannot clash with a position, which starts at 0.
                dialog.setOnCancelListener {
                    dialogDismiss(-1)
                }
            }
            return dialog
        }

        private fun String.toUpperCaseIfNecessary(
            shouldDoThis: Boolean
        ): String {
            return if (shouldDoThis) {
                // Uppercases with the device's default locale, so the result follows that
                // language's rules, e.g. in Turkish "i" becomes "İ".
                this.uppercase(java.util.Locale.getDefault())
            } else {
                this
            }
        }
    }
}
