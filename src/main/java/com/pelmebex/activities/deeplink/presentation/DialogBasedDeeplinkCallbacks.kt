/*
 * Shows deeplink-related prompts through the navigator and turns each result into a call on the
 * resolver's callback objects. Each of the three operations builds a destination, launches a
 * coroutine in GlobalScope on the main dispatcher, suspends until the navigator returns a result,
 * and then maps that result to a success or a failure callback. Each operation has its own job
 * field. Starting an operation again cancels its earlier pending job first, so each field tracks
 * at most one wait. The jobs are not tied to any lifecycle.
 */
package com.pelmebex.activities.deeplink.presentation

import android.app.Activity
import android.content.DialogInterface
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.navigation.destinationsToConfig
import com.pelmebex.activities.splash.domain.IDeeplinkResolver
import com.pelmebex.activities.splash.domain.RequestCountryResults
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.LanguageDescriptor
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.alertDialogResponseProcessor
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.processors.RegularActivityResultProcessor
import com.pelmebex.core.presentation.formatter.TextFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DialogBasedDeeplinkCallbacks(
    private val navigator: MangoNavigator,
    private val targetDestinationHelper: TargetDestinationHelper
) : IDeeplinkResolver.Callback {

    /**
     * Holds the disclaimer coroutine while it waits for the dialog result and is set back to null
     * once the callback has run.
     */
    private var disclaimerJob: Job? = null

    private var chooserJob: Job? = null

    private var chooseCountryJob: Job? = null

    override fun showAutomaticLanguageSelectionDisclaimer(
        callback: IDeeplinkResolver.LanguageDisclaimerCallback
    ) {
        val dialogDestination = destinationsToDialog {
            createAlertDialogDestination(
                R.string.common_deepLinkCountryChangeAlertMessage,
                buttonText = R.string.common_yes,
                negativeButton = R.string.common_no,
                requestCode = 666
            )
        }
        // Cancels any disclaimer wait that is still pending before a new one is launched and
        // stored, so a superseded dialog's job is not left tracked.
        disclaimerJob?.cancel()
        disclaimerJob = GlobalScope.launch(Dispatchers.Main) {
            val response = navigator.awaitNavigationResult(
                dialogDestination, 
                alertDialogResponseProcessor
            )
            // Only the positive button counts as acceptance, so the negative button or any other
            // result code is reported as a rejection.
            if (response == DialogInterface.BUTTON_POSITIVE)
                callback.success()
            else callback.rejected()
            disclaimerJob = null
        }
    }

    override fun chooseLanguage(
        options: List<LanguageDescriptor>,
        callback: IDeeplinkResolver.LanguageChooseCallback
    ) {
        val appContext = targetDestinationHelper.appContext
        val textFormatter = TextFormatter(appContext)
        // For two options A and B, this gives the formatted continue labels for A and B at indexes
        // 0 and 1 and Cancel at index 2, so a chosen index maps directly into options.
        val items = options
            .map { Simple.ResourceString(R.string.common_deepLinkContinueButton, arrayOf<Any>(it.name)) }
            .map { textFormatter.format(it).toString() } + 
            textFormatter.getString(R.string.common_cancel)
        
        val dialogDestination = destinationsToDialog {
            createQuickChooserDialog(
                items, 
                R.string.common_alertTitleInfo,
                false
            )
        }
        chooserJob?.cancel()
        chooserJob = GlobalScope.launch(Dispatchers.Main) {
            val response = navigator.awaitNavigationResult(
                dialogDestination, 
                alertDialogResponseProcessor
            )
            // The trailing cancel item and any negative result fall outside the options
            if (response in (0 until options.size)) {
                callback.onLanguageSelected(options[response])
            } else {
                callback.onCanceled()
            }
            // Clears the reference only after the callback has run, so a new chooseLanguage call
            // made before then still cancels this job.
            chooserJob = null
        }
    }

    override fun chooseCountry(response: RequestCountryResults) {
        // Unlike the two dialogs, this opens a country-chooser screen whose activity result is
        // read by the regular processor.
        val intentDestination = destinationsToConfig {
            targetDestinationHelper.createChooseCountryDestination()
        }
        chooseCountryJob?.cancel()
        chooseCountryJob = GlobalScope.launch(Dispatchers.Main) {
            val result = navigator.awaitNavigationResult(
                intentDestination, 
                RegularActivityResultProcessor()
            )
            // Only Activity.RESULT_OK counts as success, so RESULT_CANCELED or any other code goes
            // to onError.
            if (result == Activity.RESULT_OK)
                response.onSuccess()
            else response.onError()
            chooseCountryJob = null
        }
    }
}
