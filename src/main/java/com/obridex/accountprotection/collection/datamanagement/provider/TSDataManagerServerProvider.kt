// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its callers (TSEventsManager, TSDataSyncServerController): sends collected events to the
// SDK's server and reads the action and session tokens of the answer (the tree's
// TSRiskActionEventResponse). The core SDK's TSNetworkManager builds no service here, so nothing is
// sent and every send ends in a connection error.
package com.obridex.accountprotection.collection.datamanagement.provider

import android.content.Context
import com.obridex.accountprotection.collection.configuration.ConfigKeys
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskActionEventResponse
import com.obridex.accountprotection.errors.AccountProtectionErrors
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal class TSDataManagerServerProvider(context: Context) {

    interface ITSDataManagerServerCallback {
        fun onSuccess(actionToken: String?, sessionToken: String?, events: List<JSONObject>)

        fun onError(error: TransmitSecurityAccountProtectionError, events: List<JSONObject>)
    }

    interface TSEventsApiService {
        @POST("events")
        fun sendEvents(@Query("clientId") clientId: String, @Body events: String): TSCall<TSRiskActionEventResponse>
    }

    private val appContext: Context = context.applicationContext

    /** Sends [events] at once (blocking) and tells [callback] how it ended. */
    fun sendEvents(events: List<JSONObject>, callback: ITSDataManagerServerCallback?) {
        try {
            val service = TSNetworkManager.create(
                appContext, TSModuleInfoRiskIDImp, TSRuntimeParamsManager.baseUrl,
                ConfigKeys.notifier.getInstance(appContext).getNetworkConfiguration(), TSEventsApiService::class.java
            )
            val response = service?.sendEvents(TSRuntimeParamsManager.clientID, JSONArray(events).toString())?.execute()
            if (response is TSNetworkResponse.Success) {
                callback?.onSuccess(response.body.actionToken, response.body.sessionToken, events)
            } else {
                TSLog.d(appContext, TSModuleInfoRiskIDImp, "${events.size} events not sent: $response")
                callback?.onError(AccountProtectionErrors.createConnectionError(), events)
            }
        } catch (t: Throwable) {
            TSLog.e(appContext, TSModuleInfoRiskIDImp, "sending events failed", t)
            callback?.onError(AccountProtectionErrors.createInternalError(), events)
        }
    }
}
