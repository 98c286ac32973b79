/*
 * Stops the SDK on request: it logs a caller's class name, then tells the stored configuration to
 * stop.
 */
package com.obridex.accountprotection.stopsdk.impl

import android.content.Context
import com.obridex.accountprotection.TSAccountProtectionExtensionInterface
import com.obridex.accountprotection.api.SdkApiLogger
import com.obridex.accountprotection.collection.configuration.ConfigKeys
import com.obridex.accountprotection.stopsdk.StopSDKInterface

internal class SdkStopper(
    private val context: Context
) : TSAccountProtectionExtensionInterface, StopSDKInterface {

    override fun stopSDK() {
        // class name of the caller further up the stack
        val methodName = Thread.currentThread().stackTrace[3].className
        SdkApiLogger.log(methodName)
        ConfigKeys.getConfig(context).stop()
    }
}
