/*
 * Stores the session record through DataStore as encrypted JSON: writeTo encodes the record to
 * JSON bytes and passes them to cryptoManager.encrypt, and readFrom reverses this with decrypt and
 * then decodeFromString.
 */
package com.pelmebex.activities.signifyd.domain

import androidx.datastore.core.Serializer
import com.pelmebex.core.client.preferences.datastore.CryptoManager
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.serialization.json.Json

class SignifydSerializer @Inject constructor(
    private val cryptoManager: CryptoManager,
    private val json: Json,
) : Serializer<SignifydSchema> {
    /**
     * DataStore returns this when nothing has been stored yet, and readFrom also returns it when
     * any read step fails.
     */
    override val defaultValue: SignifydSchema = SignifydSchema(schemaVersion = 0)

    override suspend fun readFrom(input: InputStream): SignifydSchema =
        try {
            val decrypted = cryptoManager.decrypt(input)
            json.decodeFromString(
                SignifydSchema.serializer(),
                decrypted.decodeToString()
            )
        } catch (e: Exception) {
            // Undecryptable or malformed data gives defaultValue instead of an exception, so
            // readers see an empty session rather than an error.
            e.printStackTrace()
            defaultValue
        }

    override suspend fun writeTo(t: SignifydSchema, output: OutputStream) {
        // Write failures are swallowed
        runCatching {
            cryptoManager.encrypt(
                json.encodeToString(SignifydSchema.serializer(), t)
                    .encodeToByteArray(),
                output
            )
        }
    }
}
