// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): the core's error kinds.
package com.ts.coresdk.errors

sealed class TransmitSecurityError(val errorMessage: String) {
    class ConnectionError(errorMessage: String) : TransmitSecurityError(errorMessage)
    class InternalError(errorMessage: String) : TransmitSecurityError(errorMessage)
    class Disabled(errorMessage: String) : TransmitSecurityError(errorMessage)
    class NotSupportedActionError(errorMessage: String) : TransmitSecurityError(errorMessage)

    override fun toString(): String = errorMessage
}
