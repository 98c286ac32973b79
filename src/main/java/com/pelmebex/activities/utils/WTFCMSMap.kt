package com.pelmebex.activities.utils

/**
 * Map for service responses that carry a value's id only as its key: every value put in is told
 * its key through [Keyable.setKey].
 */
class WTFCMSMap<K, V : Keyable<K>> : LinkedHashMap<K, V>() {
    override fun put(key: K, value: V): V? {
        value.setKey(key)
        return super.put(key, value)
    }
}
