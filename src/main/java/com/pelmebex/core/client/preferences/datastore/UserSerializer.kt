package com.pelmebex.core.client.preferences.datastore

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Stores the [UserSchema] as JSON encrypted by [CryptoManager]. Unreadable data reads as the
 * empty user.
 */
class UserSerializer @Inject constructor(
    private val cryptoManager: CryptoManager,
    private val json: Json,
) : Serializer<UserSchema> {
    override val defaultValue: UserSchema = UserSchema()

    override suspend fun readFrom(input: InputStream): UserSchema =
        try {
            json.decodeFromString(UserSchema.serializer(), cryptoManager.decrypt(input).decodeToString())
        } catch (e: Exception) {
            defaultValue
        }

    override suspend fun writeTo(t: UserSchema, output: OutputStream) {
        cryptoManager.encrypt(json.encodeToString(UserSchema.serializer(), t).encodeToByteArray(), output)
    }
}
