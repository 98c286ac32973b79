// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): unlocks a Signature before it signs (e.g.
// behind a biometric prompt).
package com.ts.coresdk.crypto

import android.content.Context
import java.security.Signature

interface SignatureAuthenticator {
    suspend fun authenticateSignature(context: Context, signature: Signature): SignatureAuthenticatorResult
}
