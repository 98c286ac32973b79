package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TSErrorFactory

/**
 * Object containing methods for creating account protection errors related to TransmitSecurity.
 * It includes methods for creating initialize error, disabled error, connection error,
 * internal error, and unsupported action error.
 */
internal object AccountProtectionErrors {
    /**
     * Creates an internal error indicating that there was an unacceptable initialize.
     *
     * @return A [TransmitSecurityAccountProtectionError] representing an internal error for unacceptable initialize.
     */
    fun createInitializeError(): TransmitSecurityAccountProtectionError {
        // Initialization failures are reported as InternalError, not a separate subtype, so
        // callers match them through InternalError. The return type here is the base type, unlike
        // the other creators.
        return TransmitSecurityAccountProtectionError.InternalError(
            TSErrorFactory.createInitializeError("TSAccountProtection")
        )
    }

    /**
     * Creates a disabled error indicating that the module was disabled.
     *
     * @return A [TransmitSecurityAccountProtectionError] representing a disabled error.
     */
    fun createDisabledError(): TransmitSecurityAccountProtectionError.DisabledError {
        // "TSAccountProtection" names this module in the core error; the same name is used for
        // initialize errors.
        return TransmitSecurityAccountProtectionError.DisabledError(
            TSErrorFactory.createDisabledError("TSAccountProtection")
        )
    }

    /**
     * Creates a connection error.
     *
     * @return A [TransmitSecurityAccountProtectionError] representing an connection error.
     */
    fun createConnectionError(): TransmitSecurityAccountProtectionError.ConnectionError {
        // Connection and internal errors take no module name, unlike the disabled and initialize
        // errors.
        return TransmitSecurityAccountProtectionError.ConnectionError(TSErrorFactory.createConnectionError())
    }

    /**
     * Creates an internal error.
     *
     * @return A [TransmitSecurityAccountProtectionError] representing an internal error.
     */
    fun createInternalError(): TransmitSecurityAccountProtectionError.InternalError {
        return TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInternalError())
    }

    /**
     * Creates an unsupported action error for the given action.
     *
     * @param action The action that is not supported.
     * @return A [TransmitSecurityAccountProtectionError] representing the unsupported action error.
     */
    fun createNotSupportedActionError(action: String): TransmitSecurityAccountProtectionError.NotSupportedActionError {
        // The action string is passed to the core factory unchanged.
        return TransmitSecurityAccountProtectionError.NotSupportedActionError(
            TSErrorFactory.createNotSupportedActionError(action)
        )
    }
}
