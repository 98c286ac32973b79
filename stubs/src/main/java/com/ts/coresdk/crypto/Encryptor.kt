// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): the key generation listener type the crypto
// logic takes.
package com.ts.coresdk.crypto

object Encryptor {
    interface GenerateKeysListener
}
