// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the SDK settings and who listens to their
// changes. The vendor's configuration server is not reachable from here, so the settings keep their
// local defaults (SDK on until stopSDK(), no collection interval, no SDK logging, no ignored
// endpoints, no network settings).
package com.obridex.accountprotection.collection.configuration

import android.content.Context

class ConfigKeys private constructor() {

    enum class ChangeType {
        SDKEnabled, PublicKey, TimeStamp, DeviceEventDataCollectionIgnoreList, SdkDeviceDataCollectionIgnoreList,
        SuPathsList, RootDetectionSettings, EndpointIgnoreList, BufferInterval, BufferSize, Actions,
        StaticDataInterval, MaxParallelRequests, ConnectionTimeout, RequestRetryCount, ViewsIgnoreList,
        DangerousPropertiesList, DangerousAppsList, ReadOnlyPathsList, RootAppsList, RootCloakAppsList
    }

    interface ChangeListener {
        fun onConfigChanged(changeType: ArrayList<ChangeType>)
    }

    @Volatile
    private var sdkEnabled = true
    private val listeners = mutableListOf<Pair<List<ChangeType>, ChangeListener>>()

    fun isSdkEnabled(): Boolean = sdkEnabled

    /** Minimum time between two static data collections; null: no minimum. */
    fun getCollectionInterval(): Long? = null

    fun isLoggerEnabled(): Boolean = false

    fun endpointIgnoreList(): List<String> = emptyList()

    /** Settings for the SDK's network dispatcher; null: none. */
    fun getNetworkConfiguration(): Any? = null

    /**
     * Registers [listener] for the change types in [list] and tells it at once about those of
     * [changes] it listens to.
     */
    fun registerForChanges(changes: ArrayList<ChangeType>, list: ArrayList<ChangeType>, listener: ChangeListener) {
        synchronized(listeners) { listeners.add(list.toList() to listener) }
        val relevant = changes.filterTo(ArrayList()) { it in list }
        if (relevant.isNotEmpty()) listener.onConfigChanged(relevant)
    }

    /** Turns the SDK off and tells the listeners of SDKEnabled. */
    fun stop() {
        if (!sdkEnabled) return
        sdkEnabled = false
        val targets = synchronized(listeners) { listeners.filter { ChangeType.SDKEnabled in it.first } }
        targets.forEach { it.second.onConfigChanged(arrayListOf(ChangeType.SDKEnabled)) }
    }

    companion object {
        @Volatile
        private var instance: ConfigKeys? = null

        @JvmStatic
        fun getInstance(context: Context): ConfigKeys =
            instance ?: synchronized(this) { instance ?: ConfigKeys().also { instance = it } }

        @JvmStatic
        fun getConfig(context: Context): ConfigKeys = getInstance(context)

        /** Where the network settings are read from. */
        val notifier: Companion
            get() = this
    }
}
