// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from its caller TSEventsManager:
// buffers events in the data source and hands them to the server provider, at once (triggerData), when
// the buffer holds the configured number of events, or every configured number of seconds. It lives
// beside the SDK fragments of the tree because it drives their TSDataManagerServerProvider.
package com.ts.coresdk.controllers

import android.content.Context
import com.obridex.accountprotection.collection.datamanagement.datasource.TSEventsDataSource
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * @param triggerIntervalSec seconds between sends of the buffer; 0 or less: no timed sends
 * @param triggerIntervalEventCount buffered events that start a send; 0 or less: no count limit
 * @param bufferCallback told how each send of buffered events ended
 */
internal class TSDataSyncServerController(
    context: Context,
    private val dataSource: TSEventsDataSource,
    private val serverProvider: TSDataManagerServerProvider,
    triggerIntervalSec: Int,
    triggerIntervalEventCount: Long,
    private val bufferCallback: TSDataManagerServerProvider.ITSDataManagerServerCallback?,
) {
    private val appContext: Context = context.applicationContext
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var triggerIntervalEventCount: Long = triggerIntervalEventCount
    private var timer: Job? = null

    init {
        startTimer(triggerIntervalSec, null)
    }

    fun addData(events: List<JSONObject>, moduleInfo: ITSModuleInfo) {
        dataSource.add(events)
        val limit = triggerIntervalEventCount
        if (limit > 0 && dataSource.size() >= limit) {
            sendBuffer(moduleInfo)
        }
    }

    fun changeParameters(triggerIntervalSec: Int, triggerIntervalEventCount: Long, moduleInfo: ITSModuleInfo) {
        TSLog.d(appContext, moduleInfo, "sync parameters: every $triggerIntervalSec s or $triggerIntervalEventCount events")
        this.triggerIntervalEventCount = triggerIntervalEventCount
        startTimer(triggerIntervalSec, moduleInfo)
    }

    /** Sends [events] now, apart from the buffer, and tells [callback] how it ended. */
    fun triggerData(events: List<JSONObject>, callback: TSDataManagerServerProvider.ITSDataManagerServerCallback?, moduleInfo: ITSModuleInfo) {
        TSLog.d(appContext, moduleInfo, "send ${events.size} events")
        serverProvider.sendEvents(events, callback)
    }

    private fun sendBuffer(moduleInfo: ITSModuleInfo?) {
        val events = dataSource.takeAll()
        if (events.isNotEmpty()) {
            moduleInfo?.let { TSLog.d(appContext, it, "send ${events.size} buffered events") }
            serverProvider.sendEvents(events, bufferCallback)
        }
    }

    @Synchronized
    private fun startTimer(intervalSec: Int, moduleInfo: ITSModuleInfo?) {
        timer?.cancel()
        timer = if (intervalSec > 0) {
            scope.launch {
                while (isActive) {
                    delay(intervalSec * 1000L)
                    sendBuffer(moduleInfo)
                }
            }
        } else {
            null
        }
    }
}
