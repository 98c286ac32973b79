/*
 * Registers a JCA provider under the AndroidKeyStore name that offers a KeyStore and an AES
 * KeyGenerator. Both share one synchronized map from alias to a key and its creation date. A key
 * generated with a KeyGenParameterSpec is therefore visible at once through the KeyStore under the
 * spec's alias. Calling install again swaps in a provider with an empty map.
 */
package com.pelmebex.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Test stand-in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks: a KeyStore
 * "AndroidKeyStore" holding secret keys in memory, and a KeyGenerator "AES" that takes a
 * KeyGenParameterSpec and stores a real AES key under the spec's alias. [install] puts a fresh one
 * in place (dropping keys of an earlier test), so the app's encrypted stores and preferences work.
 */
object InMemoryAndroidKeyStore {
    private const val NAME = "AndroidKeyStore"

    fun install() {
        // The old provider must be removed first, because addProvider does nothing when a provider
        // of that name is already registered, and the earlier map would then stay in use.
        Security.removeProvider(NAME)
        // The provider is appended at the lowest priority. An AES KeyGenerator request that names
        // no provider may be served by another registered provider first; a KeyStore of type
        // AndroidKeyStore comes from here.
        Security.addProvider(KeyStoreProvider())
    }

    private class KeyStoreProvider : Provider(NAME, "1.0", "in-memory Android key store for tests") {
        /**
         * The one map behind every Store and Generator this provider creates. synchronizedMap
         * guards single calls from different threads, and LinkedHashMap keeps aliases in the order
         * they were added.
         */
        val secretKeys = Collections.synchronizedMap(LinkedHashMap<String, Pair<SecretKey, Date>>())

        init {
            // newInstance is overridden so that each instance receives the shared map. The default
            // would build the class reflectively without these arguments.
            putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store(secretKeys)
            })
            putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Generator(secretKeys)
            })
        }
    }

    private class Generator(private val keys: MutableMap<String, Pair<SecretKey, Date>>) : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        /**
         * Only the spec form of init is accepted, because the alias to store the key under comes
         * from the spec.
         */
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type is rejected with the checked exception that callers of
            // KeyGenerator.init handle.
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("not a KeyGenParameterSpec: $params")
            // A null random keeps the SecureRandom created with the generator.
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            // A size that is not positive, as in a spec built without one, gives 128 bits, which
            // is 16 random bytes. A size of 256 gives 32 bytes.
            val bits = spec.keySize.takeIf { it > 0 } ?: 128
            val key = SecretKeySpec(ByteArray(bits / 8).also(random::nextBytes), "AES")
            // Generating again under the same alias replaces both the key and its date.
            keys[spec.keystoreAlias] = key to Date()
            return key
        }
    }

    private class Store(private val keys: MutableMap<String, Pair<SecretKey, Date>>) : KeyStoreSpi() {
        /**
         * Loading does nothing, so the keys survive the KeyStore.load(null) call that a key store
         * needs before use.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it.first) }
        /**
         * No certificates are held, since only secret keys can be stored.
         */
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.second
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted. The password and chain are ignored, and the entry is
            // dated now.
            keys[alias] = (key as? SecretKey ?: throw UnsupportedOperationException("secret keys only")) to Date()
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The aliases are copied to a list, so the enumeration is a snapshot that later additions
         * or removals don't change.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        /**
         * Every alias is a key entry, because certificate entries are never stored.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String?): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    }

}
