/*
 * Handles the "configurationUpdated" broadcast by reading the set of changed configuration keys
 * from the intent extras under "dataChangedList". It wraps that set in a single ChangeRegistrar.
 * Through it, three components are registered in turn, each with the change types it follows:
 * TSEventsManager for buffer size and interval, DataCollectionManager for device and
 * root-detection settings, and DynamicDataManager for its own settings. Any exception thrown along
 * the way is caught and logged, so the receiver itself never throws.
 */
package com.obridex.accountprotection.collection.configuration.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obridex.accountprotection.collection.configuration.getChangeList
import com.obridex.accountprotection.collection.configuration.ConfigKeys
import com.obridex.accountprotection.collection.configuration.repository.ChangeRegistrar
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.dynamic.DynamicDataManager
import com.obridex.accountprotection.collection.DataCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

/**
 * A [BroadcastReceiver] that listens for "configurationUpdated" broadcasts
 * and dispatches changed configuration keys to the appropriate listeners.
 */
class ConfigurationDataListenerBR: BroadcastReceiver(){

    override fun onReceive(context: Context?, intent: Intent?) {

        try {
            // A null intent, or any action other than "configurationUpdated", is ignored and
            // nothing is registered.
            if ((intent != null) && (intent.action == "configurationUpdated")) {

                // retrieve the set of changed configuration keys from the broadcast bundle
                val changeList = intent.extras?.let {  getChangeList(it, "dataChangedList" ) }
                // Missing extras make changeList null, and a null context cannot reach the
                // singletons below. In either case the handler returns without doing anything.
                if ((changeList != null) && (context != null)) {

                    TSLog.d(context, message = "receive changes for $changeList", moduleInfo = TSModuleInfoRiskIDImp)

                    // The same registrar, holding the same change list, is reused for all three
                    // registrations below, which run in this order.
                    val changeRegistrar = ChangeRegistrar(changeList)
                    // register - buffer size & buffer interval
                    val bufferConfigurationChanges = arrayListOf(ConfigKeys.ChangeType.BufferSize, ConfigKeys.ChangeType.BufferInterval)
                    val ts = TSEventsManager.getInstance(context)
                    changeRegistrar.register(context, list = bufferConfigurationChanges, listener = ts)

                    // register - device data collection
                    val deviceLITEChanges = arrayListOf(
                            ConfigKeys.ChangeType.SDKEnabled,
                            ConfigKeys.ChangeType.DeviceEventDataCollectionIgnoreList,
                            ConfigKeys.ChangeType.SdkDeviceDataCollectionIgnoreList,
                            ConfigKeys.ChangeType.SuPathsList,
                            ConfigKeys.ChangeType.DangerousPropertiesList,
                            ConfigKeys.ChangeType.DangerousAppsList,
                            ConfigKeys.ChangeType.ReadOnlyPathsList,
                            ConfigKeys.ChangeType.RootAppsList,
                            ConfigKeys.ChangeType.RootCloakAppsList,
                            ConfigKeys.ChangeType.StaticDataInterval)
                    // SDKEnabled and both ignore lists appear in this list and also in the dynamic
                    // list below, so both managers are registered for those keys.
                    changeRegistrar.register(context, list = deviceLITEChanges, listener = DataCollectionManager.getInstance(context))

                    // register - dynamic data collection
                    val deviceFULLChanges = arrayListOf(
                            ConfigKeys.ChangeType.SDKEnabled,
                            ConfigKeys.ChangeType.DeviceEventDataCollectionIgnoreList,
                            ConfigKeys.ChangeType.SdkDeviceDataCollectionIgnoreList,
                            ConfigKeys.ChangeType.ViewsIgnoreList)
                    changeRegistrar.register(context, list = deviceFULLChanges, listener = DynamicDataManager.getInstance(context))
                }
            }
        } catch (t: Throwable) {
            // A Throwable with a null message, or one that arrives with a null context, is dropped
            // without being logged.
            t.message?.let { message ->
                context?.let {TSLog.e(context, message = message,  moduleInfo = TSModuleInfoRiskIDImp, throwable = t)}
            }
        }
    }

    companion object
}
