// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its caller TSAccountProtection: the SDK core behind the public object. It sets the runtime
// parameters, starts the events manager and the configuration refresh (changes reach the listeners
// through the tree's ConfigurationDataListenerBR), and hands triggered actions, the user id and the
// session token requests on to the tree's SDK fragments. The server is not reachable from here
// (TSNetworkManager builds no service), so nothing is sent. It lives beside the fragments because it
// drives their internal classes.
package com.obridex.accountprotection.api

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.TransmitSecurityTriggerActionResponse
import com.obridex.accountprotection.collection.IdentificationEvent
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.configuration.diff.ChangeDetector
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.collection.configuration.putChangeList
import com.obridex.accountprotection.collection.configuration.repository.ConfigurationRepository
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class RiskIdCore(context: Context) {

    private val application = context.applicationContext as Application
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var entryPoint: String? = null
    private var lastConfiguration: TSRiskIDConfigurationModel? = null

    /** Records which class of the app started (or restarted) the SDK. */
    fun setEntryPoint(entryPoint: String) {
        this.entryPoint = entryPoint
        SdkApiLogger.log(entryPoint)
    }

    /**
     * @param interactionCollectorDisabled no interaction (fragment, screenshot) collection; this core
     * starts none, as the SDK's interaction collectors are not part of the stand-in
     */
    fun initialize(entryPoint: String, baseUrl: String?, clientID: String, userID: String?, interactionCollectorDisabled: Boolean) {
        setEntryPoint(entryPoint)
        TSRuntimeParamsManager.clientID = clientID
        baseUrl?.let { TSRuntimeParamsManager.baseUrl = it }
        TSRuntimeParamsManager.init(application)
        TSEventsManager.getInstance(application).registerLifecycleCallbacks()
        startConfiguration()
        userID?.let { setUserId(it) }
    }

    /**
     * Loads the cached and then the server configuration; each one that differs from the last is
     * announced as a "configurationUpdated" broadcast with its list of changes.
     */
    private fun startConfiguration() {
        ContextCompat.registerReceiver(
            application, ConfigurationDataListenerBR(), IntentFilter(CONFIGURATION_UPDATED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val repository = ConfigurationRepository(application)
        // Collecting starts before the refresh emits: the flow keeps no value for late collectors.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            repository.configFlow.collect { configuration ->
                val changes = ChangeDetector.detectChanges(application, lastConfiguration, configuration)
                lastConfiguration = configuration
                if (changes.isNotEmpty()) {
                    val extras = Bundle().also { putChangeList(it, "dataChangedList", changes) }
                    application.sendBroadcast(Intent(CONFIGURATION_UPDATED).setPackage(application.packageName).putExtras(extras))
                }
            }
        }
        scope.launch {
            runCatching { repository.refresh() }
                .onFailure { TSLog.e(application, TSModuleInfoRiskIDImp, "configuration refresh failed", it) }
        }
    }

    fun triggerAction(
        actionType: String,
        callback: ITransmitSecurityTriggerActionEventCallback?,
        options: ActionEventOptions?,
        transactionData: TransactionData?,
    ) {
        val eventCallback = callback?.let {
            object : TSEventsManager.ITSTriggerActionEventCallback {
                override fun onResponse(actionToken: String?) {
                    it.onResponse(TransmitSecurityTriggerActionResponse(actionToken))
                }

                override fun onFailed(error: TransmitSecurityAccountProtectionError) {
                    it.onFailed(error)
                }
            }
        }
        TSEventsManager.getInstance(application).triggerActionEvent(actionType, options, eventCallback, transactionData)
    }

    /** Sets (null: clears) the user; a change is reported as an identification event. */
    fun setUserId(userId: String?) {
        val previous = TSRuntimeParamsManager.userID
        val current = userId.orEmpty()
        if (previous == current) return
        TSRuntimeParamsManager.userID = current
        TSEventsManager.getInstance(application)
            .addData(IdentificationEvent(userId, previous.ifEmpty { null }, System.currentTimeMillis()))
    }

    fun getSessionToken(callback: ISessionTokenCallback) {
        TSRuntimeParamsManager.addSessionTokenCallback(callback)
    }

    private companion object {
        const val CONFIGURATION_UPDATED = "configurationUpdated"
    }
}
