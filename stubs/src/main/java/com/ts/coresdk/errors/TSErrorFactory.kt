// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): builds the core's errors with their messages.
package com.ts.coresdk.errors

object TSErrorFactory {
    fun createInitializeError(moduleName: String) =
        TransmitSecurityError.InternalError("$moduleName is not initialized")

    fun createDisabledError(moduleName: String) =
        TransmitSecurityError.Disabled("$moduleName is disabled")

    fun createConnectionError() = TransmitSecurityError.ConnectionError("Connection error")

    fun createInternalError() = TransmitSecurityError.InternalError("Internal error")

    fun createNotSupportedActionError(action: String) =
        TransmitSecurityError.NotSupportedActionError("Action $action is not supported")
}
