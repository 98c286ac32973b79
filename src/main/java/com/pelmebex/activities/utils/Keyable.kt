package com.pelmebex.activities.utils

/**
 * A value that learns the key it is stored under in a [WTFCMSMap].
 */
interface Keyable<K> {
    fun setKey(key: K)
    fun getKey(): K?
}
