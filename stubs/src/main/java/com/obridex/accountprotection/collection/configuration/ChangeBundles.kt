// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: reads the list of configuration changes that a
// "configurationUpdated" broadcast carries (stored as the ChangeType ordinals).
package com.obridex.accountprotection.collection.configuration

import android.os.Bundle

object ChangeBundles {
    fun getChangeList(bundle: Bundle, key: String): ArrayList<ConfigKeys.ChangeType> {
        val types = ConfigKeys.ChangeType.values()
        return bundle.getIntegerArrayList(key)?.mapNotNullTo(ArrayList()) { types.getOrNull(it) } ?: arrayListOf()
    }
}
