package com.ts.coresdk.crypto.logic

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Classes that implement this interface each handle a different crypto logic type
 */
interface CryptoLogic {

    /**
     * Returns encrypted version of the provided data
     * @param context App context
     * @param valueToEncrypt Value to encrypt (passed by param)
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(context: Context, valueToEncrypt: String, moduleInfo: ITSModuleInfo): String?

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(context: Context, valueToDecrypt: String, moduleInfo: ITSModuleInfo): String?

    /**
     * Load TSKeypairData given a keyAlias
     * @param context Context
     * @param keyAlias Key Alias
     */
    @Throws(Exception::class)
    fun loadKeypair(context: Context, moduleInfo: ITSModuleInfo, keyAlias: String): TSKeypairData?

    fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        keyAlias: String,
        generateNewKeysIfNecessary: Boolean,
        uiModuleEntryName: String,
        listener: Encryptor.GenerateKeysListener
    )

    /**
     * Sign data using existing key material
     * @param context Context used for loading the key and for signing
     * @param moduleInfo ITSModuleInfo
     * @param signatureAuthenticator Signature authenticator instance, or null to sign without authentication
     * @param keyAlias Key Alias used for signing
     * @param data Data being signed
     * @return result containing the Base64 signed data or the error
     */
    suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        keyAlias: String,
        data: ByteArray
    ): SignWithKeyResult

    @Throws(Exception::class)
    fun clearKey(keyAlias: String)
}
