/*
 * Wraps the core SDK's TransmitSecurityError variants in one sealed type for this module. Each
 * nested subclass passes the wrapped error's message up as errorMessage, which toString also
 * returns. Equality and hashCode rest solely on the wrapped error.
 */
package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * The private constructor leaves the four nested classes as the only subclasses, so a when over
 * this type can be exhaustive.
 */
public sealed class TransmitSecurityAccountProtectionError private constructor(
    public val errorMessage: String
) {

    /**
     * Final, so no subclass can change the string form callers see.
     */
    final override fun toString(): String {
        return errorMessage
    }

    public class ConnectionError(
        private val connectionError: TransmitSecurityError.ConnectionError
    ) : TransmitSecurityAccountProtectionError(connectionError.errorMessage) {

        /**
         * Equal when the other is also a ConnectionError whose wrapped error is equal, so two
         * wrappers created separately around equal core errors compare equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConnectionError) return false
            if (connectionError != other.connectionError) return false
            return true
        }

        /**
         * Hashes the wrapped error alone, which keeps hashCode consistent with equals.
         */
        public override fun hashCode(): Int {
            return connectionError.hashCode()
        }
    }

    public class InternalError(
        private val internalError: TransmitSecurityError.InternalError
    ) : TransmitSecurityAccountProtectionError(internalError.errorMessage) {

        /**
         * Same rule as ConnectionError: the type must match and the wrapped errors must be equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalError) return false
            if (internalError != other.internalError) return false
            return true
        }

        public override fun hashCode(): Int {
            return internalError.hashCode()
        }
    }

    public class DisabledError(
        private val disabledError: TransmitSecurityError.Disabled
    ) : TransmitSecurityAccountProtectionError(disabledError.errorMessage) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisabledError) return false
            if (disabledError != other.disabledError) return false
            return true
        }

        /**
         * Matches equals by hashing only the wrapped Disabled error.
         */
        public override fun hashCode(): Int {
            return disabledError.hashCode()
        }
    }

    public class NotSupportedActionError(
        private val notSupportedError: TransmitSecurityError.NotSupportedActionError
    ) : TransmitSecurityAccountProtectionError(notSupportedError.errorMessage) {

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotSupportedActionError) return false
            if (notSupportedError != other.notSupportedError) return false
            return true
        }

        public override fun hashCode(): Int {
            return notSupportedError.hashCode()
        }
    }
}
