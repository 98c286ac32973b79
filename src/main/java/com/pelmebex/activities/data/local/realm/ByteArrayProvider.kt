/*
 * Exposes a readable and replaceable byte array.
 */
package com.pelmebex.activities.data.local.realm

interface ByteArrayProvider {
    var byteArray: ByteArray
}
