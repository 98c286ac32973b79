/*
 * Signs data with a private key that CryptoLogicBase loads under the given alias, choosing the
 * signature algorithm from the key's own algorithm. When a SignatureAuthenticator is supplied, it
 * receives the initialized Signature, and signing continues with the signature it returns. A
 * Failure from the authenticator is passed through unchanged. Security and I/O exceptions are
 * caught and returned as Failure results instead of being thrown.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.CryptoLogicBase
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Signature

object SignatureLogic: CryptoLogicBase() {

    override suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        keyAlias: String,
        data: ByteArray
    ): SignWithKeyResult {
        return try {
            val privateKey = loadPrivateKey(
                context = context,
                moduleInfo = moduleInfo,
                keyAlias = keyAlias
            )
            val signature = Signature.getInstance(signatureAlgorithm(privateKey.algorithm))
            // initSign has to run before authentication, because the authenticator is handed this
            // already initialized Signature.
            signature.initSign(privateKey)

            // Without an authenticator the initialized signature is used directly
            val authSignatureResult = signatureAuthenticator?.authenticateSignature(
                context = context,
                signature = signature
            ) ?: SignatureAuthenticatorResult.Success(signature)
            return when (authSignatureResult) {

                is SignatureAuthenticatorResult.Failure -> {
                    SignWithKeyResult.Failure(authSignatureResult.error)
                }

                is SignatureAuthenticatorResult.Success -> {
                    // The authenticated signature may be a different object from the local one, so
                    // data is fed into that object and signed by it. NO_WRAP keeps the Base64
                    // result on a single line.
                    authSignatureResult.authenticatedSignature.run {
                        update(data)
                        SignWithKeyResult.Success(
                            signatureB64 = Base64.encodeToString(sign(), Base64.NO_WRAP)
                        )
                    }
                }
            }
        } catch (ex: GeneralSecurityException) {
            // The exception message is appended directly after the fixed text with no separator.
            SignWithKeyResult.Failure(
                CryptographyActionError.Other(message = "Could not sign data!" + ex.message, cause = ex)
            )
        } catch (ex: IOException) {
            SignWithKeyResult.Failure(
                CryptographyActionError.Other(message = ex.message.toString(), ex)
            )
        }
    }
}
