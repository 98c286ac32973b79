// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): the outcome of signing data with a stored key.
package com.ts.coresdk.crypto.logic

sealed class SignWithKeyResult {
    class Success(val signatureB64: String) : SignWithKeyResult()
    class Failure(val error: CryptographyActionError) : SignWithKeyResult()
}
