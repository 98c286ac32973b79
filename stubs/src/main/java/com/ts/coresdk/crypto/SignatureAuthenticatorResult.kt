// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): the outcome of unlocking a Signature.
package com.ts.coresdk.crypto

import com.ts.coresdk.crypto.logic.CryptographyActionError
import java.security.Signature

sealed class SignatureAuthenticatorResult {
    class Success(val authenticatedSignature: Signature) : SignatureAuthenticatorResult()
    class Failure(val error: CryptographyActionError) : SignatureAuthenticatorResult()
}
