// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the configuration the events manager reads. The
// vendor's configuration server is not reachable from here: the SDK is on as long as ConfigKeys says
// so, and there are no send intervals and no list of supported actions.
package com.obridex.accountprotection.collection.configuration

import android.content.Context

object ConfigurationManager {

    enum class ChangeType { SDKEnabled, BufferSize, BufferInterval, Actions }

    /**
     * Also a [ConfigKeys.ChangeListener], so it can be registered with ConfigKeys: the changes of
     * the kinds above are handed on to [onConfigurationChanged].
     */
    interface ChangeListener : ConfigKeys.ChangeListener {
        fun onConfigurationChanged(changes: ArrayList<ChangeType>)
        fun onSdkReset()

        override fun onConfigChanged(changeType: ArrayList<ConfigKeys.ChangeType>) {
            val changes = changeType.mapNotNullTo(ArrayList()) { type -> ChangeType.values().firstOrNull { it.name == type.name } }
            onConfigurationChanged(changes)
        }
    }

    class Configuration internal constructor(private val keys: ConfigKeys) {
        fun isSdkEnabled(): Boolean = keys.isSdkEnabled()

        /** Seconds between buffered sends; null: not configured. */
        fun triggerIntervalSec(): Int? = null

        /** Buffered events that trigger a send; null: not configured. */
        fun triggerIntervalEventCount(): Long? = null

        /** Actions the server accepts; null: not known. */
        fun supportedActions(): List<String>? = null
    }

    fun getConfiguration(context: Context): Configuration = Configuration(ConfigKeys.getInstance(context))
}
