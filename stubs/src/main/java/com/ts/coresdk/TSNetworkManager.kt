// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): builds the SDK's REST services. The vendor's
// servers are not reachable from here, so no service is built and nothing is sent: callers get null
// and go on without a server answer.
package com.ts.coresdk

import android.content.Context

object TSNetworkManager {
    /** @param networkConfiguration the module's dispatcher settings (a RetrofitDispatcher*Config). */
    fun <T> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        baseUrl: String,
        networkConfiguration: Any?,
        service: Class<T>
    ): T? {
        TSLog.d(context, moduleInfo, "No network service for ${service.simpleName}: SDK traffic is off")
        return null
    }
}
