/*
 * Collects risk events, holds them in memory until an activity exists, and then sends them to a
 * server or adds them to a sync buffer. A single instance listens to activity creation, which
 * flushes the held events. It also listens to configuration changes, which retune the buffer's
 * trigger thresholds. While no session token is set, one batch at a time goes straight to the
 * server, and syncInProgress, guarded by syncMutex, blocks overlapping direct sends. Server
 * replies come back through ServerResponseHandler, which publishes any session token on eventFlow,
 * clears the flag and then notifies the caller on the main thread.
 */
package com.obridex.accountprotection.collection.datamanagement

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.obridex.accountprotection.lifecycle.ActivityTracker
import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.core.EventSource
import com.obridex.accountprotection.collection.events.model.CollectionEvent
import com.obridex.accountprotection.collection.configuration.ConfigurationManager
import com.obridex.accountprotection.collection.configuration.ConfigurationManager.ChangeListener
import com.obridex.accountprotection.collection.configuration.ConfigurationManager.ChangeType
import com.obridex.accountprotection.collection.initialization.SdkInitializer
import com.obridex.accountprotection.collection.datamanagement.factory.EventFactoryHolder
import com.obridex.accountprotection.collection.datamanagement.datasource.TSEventsDataSource
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.errors.AccountProtectionErrors
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSyncServerController
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * One instance per process, which getInstance creates once. It receives both activity lifecycle
 * and configuration callbacks.
 */
internal class TSEventsManager private constructor(private val application: Application) : ActivityTracker, ChangeListener {
    /**
     * Outcome of triggerActionEvent. Early rejections call onFailed on the caller's thread, while
     * server results arrive on the main thread.
     */
    interface ITSTriggerActionEventCallback {
        fun onResponse(actionToken: String?)

        fun onFailed(error: TransmitSecurityAccountProtectionError)
    }

    companion object {
        /**
         * Volatile so the unsynchronized first read in getInstance sees a fully published
         * instance.
         */
        @Volatile
        private var _instance: TSEventsManager? = null

        /**
         * Creates a new instance or returns it if created already.
         *
         * @param context - Application context
         */
        @JvmStatic fun getInstance(context: Context): TSEventsManager =
            _instance ?: synchronized(this) {
                // Checked again inside the lock so two racing callers cannot build two managers.
                // The context is cast, so the Application object itself must be passed.
                _instance ?: TSEventsManager(context as Application).also { _instance = it }
            }
    }

    /**
     * No replay and no buffer, so a token emitted while nothing is collecting is dropped.
     */
    private val mutableEvents = MutableSharedFlow<String>()
    /**
     * Read-only view through which collectors receive session tokens from server replies.
     */
    val eventFlow = mutableEvents.asSharedFlow()

    /**
     * True while a direct server send is in flight. It is set and cleared only under syncMutex,
     * except by the delegate writes of the observer.
     */
    private var syncInProgress = false

    // Flushes the events buffered before the first activity was created
    private class FirstActivityObserver(initialValue: Boolean, private val manager: TSEventsManager) :
        ObservableProperty<Boolean>(initialValue) {
        /**
         * Runs only on a false-to-true change. Because the new value is already stored, the
         * addEvents call below takes the send path instead of buffering again.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue != oldValue && newValue && manager.pendingEvents.isNotEmpty()) {
                // Copied before clear because addEvents hands the list to a coroutine that reads
                // it later. Passing pendingEvents itself would leave that coroutine an empty list.
                manager.addEvents(manager.pendingEvents.toMutableList())
                manager.pendingEvents.clear()
            }
        }
    }

    /**
     * Kept as a named delegate so the flush logic runs on every write to isFirstActivityCreated.
     */
    private val firstActivityCreatedProperty = FirstActivityObserver(false, this)
    private var isFirstActivityCreated by firstActivityCreatedProperty

    private val appContext = application.applicationContext

    private val dataSyncController =
        TSDataSyncServerController(appContext, TSEventsDataSource(), TSDataManagerServerProvider(appContext), 0, 0L, null)

    /**
     * Holds events from addEvents and addTriggerData until an activity exists. It is not locked.
     */
    private val pendingEvents = mutableListOf<JSONObject>()

    private val syncMutex = Mutex()

    /**
     * Must come after pendingEvents is declared. If an activity was already created, this write
     * fires afterChange, which reads pendingEvents and would find it uninitialized otherwise.
     */
    init {
        isFirstActivityCreated = SdkInitializer.hasCreatedActivity(appContext)
    }

    /**
     * Without this registration, onActivityCreated never fires, and held events wait unless init
     * already saw an activity.
     */
    fun registerLifecycleCallbacks() {
        (application.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Every activity sets true, but only the first transition flushes anything.
        isFirstActivityCreated = true
    }

    /**
     * A single event goes through the same gating as a batch.
     */
    fun addData(event: CollectionEvent): Boolean {
        return addEvents(listOf(event))
    }

    /**
     * Returns true once events are held or queued for a coroutine, not once they are delivered. It
     * returns false when the SDK is disabled or a synchronous step throws.
     */
    private fun addEvents(events: List<JSONObject>): Boolean {
        return try {
            if (!ConfigurationManager.getConfiguration(appContext).isSdkEnabled()) {
                TSLog.d(
                    appContext,
                    TSModuleInfoRiskIDImp,
                    "addData is ignored because SdkEnabled is false"
                )
                return false
            }

            // Before any activity, events are only held. They get no session-token check until the
            // flush calls back into this method.
            if (!isFirstActivityCreated) {
                pendingEvents.addAll(events)
                return true
            }
            // A fresh scope per call that nothing cancels, so the send outlives the caller.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                try {
                    // Checks and sets the flag in one locked step so only one batch claims the
                    // direct send. Example: with an empty token, batch A sets the flag and is
                    // sent. Batch B, arriving before A's reply, goes to the buffer. Batch C,
                    // arriving after the reply clears the flag, is sent directly again if the
                    // token is still empty.
                    val sendNow = syncMutex.withLock {
                        (TSRuntimeParamsManager.sessionToken.isEmpty() && !syncInProgress).also { if (it) syncInProgress = true }
                    }
                    if (sendNow) {
                        TSLog.d(
                            appContext,
                            TSModuleInfoRiskIDImp,
                            "completeAddData with triggerDataToServer"
                        )
                        triggerDataToServer(events, null)
                    } else {
                        TSLog.d(appContext, TSModuleInfoRiskIDImp, "addDataList to buffer")
                        dataSyncController.addData(events, TSModuleInfoRiskIDImp)
                    }
                } catch (error: Throwable) {
                    error.message?.let { message ->
                        TSLog.e(appContext, TSModuleInfoRiskIDImp, message, error)
                    }
                }
            }
            return true
        } catch (error: Throwable) {
            error.message?.let { message ->
                TSLog.e(appContext, TSModuleInfoRiskIDImp, message, error)
            }
            return false
        }
    }


    /**
     * An empty change list leaves the thresholds untouched.
     */
    override fun onConfigurationChanged(changes: ArrayList<ChangeType>) {
        if (changes.isNotEmpty()) {
            updateSyncParameters()
        }
    }

    override fun onSdkReset() { }

    private fun updateSyncParameters() {
        // A missing interval or count is passed as -1 or -1L, replacing the 0 and 0L given at
        // construction.
        val configTriggerIntervalSec: Int = ConfigurationManager.getConfiguration(appContext).triggerIntervalSec() ?: -1
        val configTriggerIntervalEventCount: Long = ConfigurationManager.getConfiguration(appContext).triggerIntervalEventCount() ?: -1L
        dataSyncController.changeParameters(
            configTriggerIntervalSec,
            configTriggerIntervalEventCount,
            TSModuleInfoRiskIDImp
        )
    }

    /**
     * Unlike addEvents, this skips the session-token and in-flight check. After the first
     * activity, it always sends directly, even during another send.
     */
    fun addTriggerData(triggerData: EventSource): Boolean {
        if (!ConfigurationManager.getConfiguration(appContext).isSdkEnabled()) {
            TSLog.d(
                appContext,
                TSModuleInfoRiskIDImp,
                "triggerData is ignored because SdkEnabled is false"
            )
            return false
        }
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "triggerData  - $triggerData")
        // Entries that are not JSONObject are silently dropped.
        val dataEvents: List<JSONObject> = triggerData.events.filterIsInstance<JSONObject>()
        if (isFirstActivityCreated) {
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                triggerDataToServer(dataEvents, null)
            }
        } else {
            pendingEvents.addAll(dataEvents)
        }
        return true
    }

    /**
     * Checks run in order: disabled, no supported-action list, unsupported action, then failed
     * event creation. Each check ends with onFailed and no server call. An exception thrown here
     * is only logged, and the callback hears nothing.
     */
    fun triggerActionEvent(
        action: String,
        options: ActionEventOptions?,
        callback: ITSTriggerActionEventCallback?,
        transactionData: TransactionData?
    ) {
        try {
            TSLog.d(
                appContext,
                TSModuleInfoRiskIDImp,
                "triggerActionEvent action: $action."
            )
            options?.let {
                TSLog.d(
                    appContext,
                    TSModuleInfoRiskIDImp,
                    "triggerActionEvent options: correlationId - ${options.correlationId}, claimUserId - ${options.claimUserId}, referenceUserId - ${options.referenceUserId}"
                )
            }
            transactionData?.let {
                TSLog.d(
                    appContext,
                    TSModuleInfoRiskIDImp,
                    "triggerActionEvent transactionData: amount - ${transactionData.amount}, currency - ${transactionData.currency}, reason - ${transactionData.reason}, date - ${transactionData.transactionDate} payer - ${transactionData.payer}, payee - ${transactionData.payee}"
                )
            }

            if (!ConfigurationManager.getConfiguration(appContext).isSdkEnabled()) {
                TSLog.d(
                    appContext,
                    TSModuleInfoRiskIDImp,
                    "triggerActionEvent is ignored because SdkEnabled is false"
                )
                callback?.onFailed(AccountProtectionErrors.createDisabledError())
                return
            }
            // A null list counts as an internal error, not as "every action unsupported".
            val supportedActions = ConfigurationManager.getConfiguration(appContext).supportedActions()
            if (supportedActions == null) {
                callback?.onFailed(AccountProtectionErrors.createInternalError())
                return
            }
            if (!supportedActions.contains(action)) {
                TSLog.d(
                    appContext,
                    TSModuleInfoRiskIDImp,
                    "action $action is not supported"
                )
                callback?.onFailed(AccountProtectionErrors.createNotSupportedActionError(action))
                return
            }
            val actionEvent = EventFactoryHolder.createActionEvent(action, options, transactionData)
            if (actionEvent == null) {
                callback?.onFailed(AccountProtectionErrors.createInternalError())
                return
            }
            // Action events ignore the first-activity gate and the in-flight flag, and always go
            // out directly with the caller's callback.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                triggerDataToServer(listOf(actionEvent), callback)
            }
        } catch (error: Throwable) {
            error.message?.let { message ->
                TSLog.e(appContext, TSModuleInfoRiskIDImp, message, error)
            }
        }
    }

    /**
     * Holds the manager and an optional callback per send. The manager's state is changed only on
     * an IO coroutine, and the callback runs on the main thread.
     */
    private class ServerResponseHandler(private val manager: TSEventsManager, private val callback: ITSTriggerActionEventCallback?): TSDataManagerServerProvider.ITSDataManagerServerCallback {
        /**
         * When a session token arrives, it is published on eventFlow before syncInProgress is
         * cleared.
         */
        override fun onSuccess(actionToken: String?, sessionToken: String?, events: List<JSONObject>) {
            // The callback can arrive on any thread, so work moves to IO where the suspending emit
            // and mutex can run.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                sessionToken?.let {
                    // emit suspends until current collectors take the token, so the flag below
                    // stays set until then.
                    manager.mutableEvents.emit(it)
                }
                manager.syncMutex.withLock {
                    manager.syncInProgress = false
                }
                // Runs only after the flag is cleared, so a caller reacting to onResponse can
                // trigger a new direct send.
                withContext(Dispatchers.Main) {
                    callback?.onResponse(actionToken)
                }
            }
        }

        /**
         * The flag is cleared on failure too. Otherwise addEvents would buffer forever while no
         * token exists.
         */
        override fun onError(error: TransmitSecurityAccountProtectionError, events: List<JSONObject>) {
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                manager.syncMutex.withLock {
                    manager.syncInProgress = false
                }
                withContext(Dispatchers.Main) {
                    callback?.onFailed(error)
                }
            }
        }
    }

    /**
     * Sets the flag even when addEvents already set it, so addTriggerData and triggerActionEvent
     * also mark a send in flight. Only ServerResponseHandler clears it.
     */
    private suspend fun triggerDataToServer(events: List<JSONObject>, callback: ITSTriggerActionEventCallback?) {
        syncMutex.withLock {
            syncInProgress = true
        }
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "triggerDataToServer $events")
        // A new handler per send ties the reply to this batch's callback.
        dataSyncController.triggerData(events, ServerResponseHandler(this, callback), TSModuleInfoRiskIDImp)
    }
}
