// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): a key pair loaded from the key store.
package com.ts.coresdk.crypto.logic

import java.security.PrivateKey
import java.security.PublicKey

class TSKeypairData(val publicKey: PublicKey, val privateKey: PrivateKey?)
