/*
 * Turns My Purchases screen messages into streams of commands, fetching active and inactive
 * purchases through two use cases and reading notification and preference state. Each
 * processMessage call starts a producer coroutine that routes the message to one private handler,
 * which sends its commands in order, such as ShowLoading followed by a result or error command.
 * Navigation goes out on a separate channel that the screen must collect; the only destination
 * sent here is the history-error snackbar. The @Inject constructor builds the standard results
 * handler, which the class delegates CoroutineResultsHandler to, and looks up the analytics helper
 * from the factory.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import android.os.Build

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetActivePurchasesUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetInactivePurchasesUseCase
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesCommand
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesMessage
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesMessageProcessor
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.utils.NotificationsManager
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

import javax.inject.Inject

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

class MyPurchasesMessageProcessorImpl(
    private val getActivePurchasesUseCase: GetActivePurchasesUseCase,
    private val getInactivePurchasesUseCase: GetInactivePurchasesUseCase,
    private val coroutineResultsHandler: CoroutineResultsHandler,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val featureSwitch: FeatureSwitch,
    private val preferencesHelper: PreferencesHelper,
    private val notificationsManager: NotificationsManager
) : MyPurchasesMessageProcessor, CoroutineResultsHandler by coroutineResultsHandler {

    /**
     * The analytics helper is cast to MyPurchasesAnalytics, so a factory that returns another type
     * for this key fails here with a ClassCastException.
     */
    @Inject constructor(
        getActivePurchasesUseCase: GetActivePurchasesUseCase,
        getInactivePurchasesUseCase: GetInactivePurchasesUseCase,
        analyticHelpersFactory: AnalyticHelpersFactory,
        featureSwitch: FeatureSwitch,
        preferencesHelper: PreferencesHelper,
        notificationsManager: NotificationsManager
    ) : this(
        getActivePurchasesUseCase = getActivePurchasesUseCase,
        getInactivePurchasesUseCase = getInactivePurchasesUseCase,
        coroutineResultsHandler = standardCoroutinesResultHandler(),
        myPurchasesAnalytics = analyticHelpersFactory.obtainAnalyticHelper(MyPurchasesAnalytics.KEY) as MyPurchasesAnalytics,
        featureSwitch = featureSwitch,
        preferencesHelper = preferencesHelper,
        notificationsManager = notificationsManager
    )

    /**
     * Channel() with no capacity is a rendezvous channel, so every send suspends until whoever
     * reads navigationChannel() receives it.
     */
    private val navigationChannel = Channel<TargetDestination>()
    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    /**
     * produce closes the returned channel once processActualMessage returns, which marks the end
     * of the commands for this one message.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<MyPurchasesLogicalState>,
        message: MyPurchasesMessage
    ): ReceiveChannel<MyPurchasesCommand> = produce(CoroutineName("my-purchases-message-processor")) {
        processActualMessage(message)
    }

    private suspend fun ProducerScope<MyPurchasesCommand>.processActualMessage(message: MyPurchasesMessage) {
        when (message) {
            is MyPurchasesMessage.LoadActivePurchases -> {
                // Only the initial load sends the screen-view event and falls back to inactive
                // purchases; a later load refreshes active items only.
                if (message.initialLoad) getAllPurchases() else getActivePurchases()
            }
            is MyPurchasesMessage.LoadInactivePurchases -> getInactivePurchases()
            is MyPurchasesMessage.CheckNotifications -> isNotificationModuleEnabled()
            is MyPurchasesMessage.NotificationsSnackbar -> isSnackbarNotificationsInMyPurchasesActive()
        }
    }

    private suspend fun ProducerScope<MyPurchasesCommand>.getActivePurchases() {
        send(MyPurchasesCommand.ShowLoading)

        val result = getActivePurchasesUseCase()

        // isFailure and isSuccess are mutually exclusive, so exactly one of ShowError or
        // ShowActiveItems follows ShowLoading.
        if (result.isFailure) {
            send(MyPurchasesCommand.ShowError(true, false))
        }

        if (result.isSuccess) {
            val purchases = result.getOrThrow()
            send(MyPurchasesCommand.ShowActiveItems(purchases))
        }
    }

    private suspend fun ProducerScope<MyPurchasesCommand>.getInactivePurchases() {
        send(MyPurchasesCommand.ShowLoading)
        val result = getInactivePurchasesUseCase()
        // On failure, loading is hidden and the error is shown as a snackbar through navigation
        // rather than as a ShowError command; this handler suspends until that snackbar
        // destination is received.
        if (result.isFailure) {
            send(MyPurchasesCommand.HideLoading)
            showSnackBarError()
            return
        }

        val purchases = result.getOrThrow()

        // An empty history sends its own EmptyInactivePurchases command instead of
        // ShowInactiveItems with an empty list.
        if (purchases.isEmpty()) {
            send(MyPurchasesCommand.EmptyInactivePurchases)
        } else {
            send(MyPurchasesCommand.ShowInactiveItems(purchases))
        }
    }

    private suspend fun showSnackBarError() {
        val destination = destinationsToDialog {
            createSnackbarDestination(
                message = R.string.myPurchases_snackbar_showHistory_error_title,
                subTitle = R.string.myPurchases_snackbar_showHistory_error_subtitle,
                snackbarIcon = SnackbarIcon.Exclamation
            )
        }
        navigationChannel.send(destination)
    }

    private suspend fun ProducerScope<MyPurchasesCommand>.isNotificationModuleEnabled() {
        // The banner needs the feature flag on and system notifications off; for example, flag
        // true with notifications false gives ShowNotifications, and every other combination gives
        // HideNotifications.
        val isFeatureEnabled = featureSwitch.isMyPurchaseNotificationsEnabled
        val areNotificationsEnabled = notificationsManager.areNotificationEnabled()

        if (isFeatureEnabled && !areNotificationsEnabled) {
            send(MyPurchasesCommand.ShowNotifications)
        } else {
            send(MyPurchasesCommand.HideNotifications)
        }
    }

    private suspend fun ProducerScope<MyPurchasesCommand>.isSnackbarNotificationsInMyPurchasesActive() {
        val hasSnackbarAlreadyBeenShown =
            preferencesHelper.notificationsMyPurchasesSnackbarShown()
        val areNotificationsEnabled = notificationsManager.areNotificationEnabled()
        // S_V2 is API 32, so this holds only on API 33 and newer.
        val hasAndroidApiRequired = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2

        // All three checks must pass. For example, a user who has never seen the snackbar and has
        // notifications off still gets HideSnackbarNotifications on API 32.
        if (!hasSnackbarAlreadyBeenShown && !areNotificationsEnabled && hasAndroidApiRequired) {
            send(MyPurchasesCommand.ShowSnackbarNotifications)
        } else {
            send(MyPurchasesCommand.HideSnackbarNotifications)
        }
    }

    /**
     * Sends the analytics event before ShowLoading, so each initial load records one screen view
     * even when fetching fails.
     */
    private suspend fun ProducerScope<MyPurchasesCommand>.getAllPurchases() {
        sendScreenViewAnalytic()

        send(MyPurchasesCommand.ShowLoading)

        val resultActive = getActivePurchasesUseCase()

        // Active items that are present win. If the active list is empty, inactive purchases are
        // fetched: a non-empty result gives ShowInactiveItems, and an empty one gives
        // ShowEmptyPurchases.
        if (resultActive.isSuccess) {
            val purchasesActive = resultActive.getOrThrow()
            if (purchasesActive.isNotEmpty()) {
                send(MyPurchasesCommand.ShowActiveItems(purchasesActive))
            } else {
                // The inactive use case runs only when the active list is empty, so an initial
                // load makes one or two use case calls.
                val resultInactive = getInactivePurchasesUseCase()
                if (resultInactive.isSuccess) {
                    val purchasesInactive = resultInactive.getOrThrow()
                    if (purchasesInactive.isNotEmpty()) {
                        send(MyPurchasesCommand.ShowInactiveItems(purchasesInactive))
                    } else {
                        send(MyPurchasesCommand.ShowEmptyPurchases)
                    }
                }
            }
        } else {
            send(MyPurchasesCommand.ShowError(true, false))
        }
    }

    private fun sendScreenViewAnalytic() = myPurchasesAnalytics.sendMyPurchasesScreenEvent()
}
