/*
 * Holds one change list and forwards registration requests to ConfigKeys together with it, logging
 * each request.
 */
package com.obridex.accountprotection.collection.configuration.repository

import android.content.Context
import com.obridex.accountprotection.collection.configuration.ConfigKeys
import com.obridex.accountprotection.collection.configuration.ConfigKeys.ChangeType
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

internal class ChangeRegistrar(private val changes: ArrayList<ChangeType>) {
    fun register(
        context: Context?, list: ArrayList<ChangeType>,
        listener: ConfigKeys.ChangeListener,
    ) {
        // With a null context nothing is logged or registered.
        context?.let {
            TSLog.d(it, TSModuleInfoRiskIDImp, "register for changes $list")
            ConfigKeys.getInstance(it).registerForChanges(changes, list, listener)
        }
    }
}
