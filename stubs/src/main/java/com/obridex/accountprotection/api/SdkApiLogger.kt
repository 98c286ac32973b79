// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: records which SDK API a caller used (here: to
// logcat only, nothing is sent).
package com.obridex.accountprotection.api

import android.util.Log

object SdkApiLogger {
    fun log(callerName: String) {
        Log.d("RiskId", "SDK API called from $callerName")
    }
}
