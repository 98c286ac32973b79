// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): base of the key-store backed signing logic:
// loads a private key from the Android key store and names the signature algorithm for it.
package com.ts.coresdk.crypto

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.logic.SignWithKeyResult
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.PrivateKey

abstract class CryptoLogicBase {

    abstract suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        keyAlias: String,
        data: ByteArray
    ): SignWithKeyResult

    /** The private key stored under [keyAlias] in the Android key store. */
    @Throws(GeneralSecurityException::class, java.io.IOException::class)
    protected fun loadPrivateKey(context: Context, moduleInfo: ITSModuleInfo, keyAlias: String): PrivateKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        return keyStore.getKey(keyAlias, null) as? PrivateKey
            ?: throw GeneralSecurityException("No private key for $keyAlias (${moduleInfo.subSystemName()})")
    }

    /** Signature algorithm for a key of [keyAlgorithm] (EC or RSA). */
    protected fun signatureAlgorithm(keyAlgorithm: String): String = when (keyAlgorithm.uppercase()) {
        "EC" -> "SHA256withECDSA"
        "RSA" -> "SHA256withRSA"
        else -> throw GeneralSecurityException("Unsupported key algorithm $keyAlgorithm")
    }
}
