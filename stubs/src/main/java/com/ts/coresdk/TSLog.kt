// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): the SDK log, written to logcat (tag = the module's
// subsystem) while logging is enabled; nothing is stored or sent.
package com.ts.coresdk

import android.content.Context
import android.util.Log

object TSLog {
    @Volatile
    private var loggingEnabled = false

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    @JvmStatic
    fun d(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        if (loggingEnabled) Log.d(moduleInfo.subSystemName(), message)
    }

    @JvmStatic
    fun e(context: Context, moduleInfo: ITSModuleInfo, message: String, throwable: Throwable?) {
        if (loggingEnabled) Log.e(moduleInfo.subSystemName(), message, throwable)
    }
}
