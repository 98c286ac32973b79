// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): why a cryptographic action failed.
package com.ts.coresdk.crypto.logic

sealed class CryptographyActionError(val message: String, val cause: Throwable?) {
    class Other(message: String, cause: Throwable?) : CryptographyActionError(message, cause)
}
