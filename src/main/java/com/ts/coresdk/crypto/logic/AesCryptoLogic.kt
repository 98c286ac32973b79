/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using a key and IV held
 * as Base64 constants inside each method. Encryption turns the UTF-8 bytes into ciphertext and
 * returns it Base64 encoded. Decryption reverses those steps, so decrypt accepts only text
 * produced by encrypt with the same key and IV. The key-pair, signing and key-clearing operations
 * of CryptoLogic are left as no-ops, a null result or a failure.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCryptoLogic: CryptoLogic {
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encrypt(context: Context, valueToEncrypt: String, moduleInfo: ITSModuleInfo): String {
        // The same key and IV strings appear in decrypt, and both pairs must stay identical or
        // earlier ciphertext can no longer be decrypted.
        val key = "BASE64_AES_KEY_PLACEHOLDER"
        val iv = "BASE64_AES_IV_PLACEHOLDER"

        // CBC needs the IV to be exactly 16 bytes, one AES block, or cipher.init throws
        // InvalidAlgorithmParameterException.
        val IV_bytes = Base64.decode(iv, Base64.DEFAULT)
        // The decoded key length picks the AES variant: 16, 24 or 32 bytes give AES-128, AES-192
        // or AES-256, and any other length makes init throw InvalidKeyException.
        val keySpec = SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES")
        //Create IvParameterSpec by IV_bytes as array of bytes
        val ivSpec = IvParameterSpec(IV_bytes)

        //Create Cipher instance and initialize it to encrypt mode
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte input encrypts to 16 bytes and a
        // 16-byte input to 32.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        //Encrypt string by converting it to bytes array
        val encryptedVal = cipher.doFinal(valueToEncrypt.toByteArray(Charsets.UTF_8))

        // Base64.DEFAULT wraps lines and ends the output with a newline, and the Base64.DEFAULT
        // decoding in decrypt accepts that layout.
        return Base64.encodeToString(encryptedVal, Base64.DEFAULT)
    }
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun decrypt(context: Context, valueToDecrypt: String, moduleInfo: ITSModuleInfo): String {
        val key = "BASE64_AES_KEY_PLACEHOLDER"
        val iv = "BASE64_AES_IV_PLACEHOLDER"

        val IV_bytes = Base64.decode(iv, Base64.DEFAULT)
        val keySpec = SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES")
        //Create IvParameterSpec by IV_bytes as array of bytes
        val ivSpec = IvParameterSpec(IV_bytes)

        //Create Cipher instance and initialize it to decrypt mode
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A wrong key or altered ciphertext usually surfaces later from doFinal as
        // BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

        //Decode string by converting it to bytes array
        val decryptedVal = cipher.doFinal(Base64.decode(valueToDecrypt, Base64.DEFAULT))

        return String(decryptedVal, Charsets.UTF_8)
    }

    /**
     * This logic keeps no key pair, so callers always get null.
     */
    override fun loadKeypair(context: Context, moduleInfo: ITSModuleInfo, keyAlias: String): TSKeypairData? = null

    override fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        keyAlias: String,
        generateNewKeysIfNecessary: Boolean,
        uiModuleEntryName: String,
        listener: Encryptor.GenerateKeysListener
    ) {
    }
    override suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        keyAlias: String,
        data: ByteArray
    ): SignWithKeyResult {
        // Signing is not supported here, so every call returns a Failure with an Other error.
        return SignWithKeyResult.Failure(
            CryptographyActionError.Other(
                message = "Not Supported",
                cause = null
            )
        )
    }
    override fun clearKey(keyAlias: String) {}

}
