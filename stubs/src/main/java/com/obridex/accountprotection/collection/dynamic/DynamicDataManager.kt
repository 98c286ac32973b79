// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the manager of the interaction collectors. No
// interaction data is collected or sent here; it only takes the configuration changes.
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import com.obridex.accountprotection.collection.configuration.ConfigKeys

class DynamicDataManager private constructor() : ConfigKeys.ChangeListener {

    override fun onConfigChanged(changeType: ArrayList<ConfigKeys.ChangeType>) {
    }

    companion object {
        @Volatile
        private var instance: DynamicDataManager? = null

        @JvmStatic
        fun getInstance(context: Context): DynamicDataManager =
            instance ?: synchronized(this) { instance ?: DynamicDataManager().also { instance = it } }
    }
}
