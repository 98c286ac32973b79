/*
 * DataStore serializer for the legacy settings schema. Reads decode the whole file as UTF-8 JSON,
 * and writes encode the schema back, so a null value is stored as an empty file.
 */
package com.pelmebex.settings.data.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.pelmebex.settings.data.local.model.SettingsSchema
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Stores the settings schema as JSON; an empty file reads as null (no settings yet).
 */
internal object SettingsSchemaSerializer : Serializer<SettingsSchema?> {
    private val json = Json { ignoreUnknownKeys = true }

    override val defaultValue: SettingsSchema? = null

    override suspend fun readFrom(input: InputStream): SettingsSchema? {
        val text = input.readBytes().decodeToString()
        if (text.isBlank()) return null
        return try {
            json.decodeFromString(SettingsSchema.serializer(), text)
        } catch (e: SerializationException) {
            // Wrapping the error as a CorruptionException makes DataStore see a corrupt file, not
            // a plain read error.
            throw CorruptionException("Cannot read settings", e)
        }
    }

    override suspend fun writeTo(t: SettingsSchema?, output: OutputStream) {
        // A null writes zero bytes. The next readFrom then sees blank text and returns null again.
        if (t != null) {
            output.write(json.encodeToString(SettingsSchema.serializer(), t).encodeToByteArray())
        }
    }
}
