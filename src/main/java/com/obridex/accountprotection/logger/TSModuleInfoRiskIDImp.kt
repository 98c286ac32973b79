/*
 * Describes the riskID module to the core SDK logger. Logger enablement and the endpoint ignore
 * list are read from the stored configuration on each call, and the tenant comes from the runtime
 * client ID.
 */
package com.obridex.accountprotection.logger

import android.content.Context
import com.obridex.accountprotection.collection.configuration.ConfigKeys
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo

internal object TSModuleInfoRiskIDImp : ITSModuleInfo {
    override fun subSystemName(): String = "riskID"
    override fun isLoggerEnabled(context: Context): Boolean = ConfigKeys.getConfig(context).isLoggerEnabled()
    override fun endpointIgnoreList(context: Context): List<String>  = ConfigKeys.getConfig(context).endpointIgnoreList()
    /**
     * This is an empty string until a client ID is assigned on TSRuntimeParamsManager.
     */
    override fun tenantID(): String = TSRuntimeParamsManager.clientID
    override fun version(): String = "2.1.7"
}
