// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): what a module tells the core about itself.
package com.ts.coresdk

import android.content.Context

interface ITSModuleInfo {
    fun subSystemName(): String
    fun isLoggerEnabled(context: Context): Boolean
    fun endpointIgnoreList(context: Context): List<String>
    fun tenantID(): String
    fun version(): String
}
