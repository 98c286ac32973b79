/*
 * Persists the recent-search SuggestionList for DataStore as UTF-8 JSON, using the injected Json
 * instance. readFrom reads the whole stream and treats whitespace-only content as empty too. A
 * parse failure is turned into a CorruptionException. writeTo encodes the list and writes the
 * resulting bytes.
 */
package com.pelmebex.activities.search.base.data.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.pelmebex.activities.search.base.data.local.model.SuggestionList
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Stores the recent searches ([SuggestionList]) as JSON; an empty file reads as no recents.
 */
class SuggestionsSerializer @Inject constructor(
    private val json: Json,
) : Serializer<SuggestionList> {
    override val defaultValue: SuggestionList = SuggestionList()

    override suspend fun readFrom(input: InputStream): SuggestionList {
        val text = input.readBytes().decodeToString()
        if (text.isBlank()) return defaultValue
        return try {
            json.decodeFromString(SuggestionList.serializer(), text)
        } catch (e: SerializationException) {
            // CorruptionException is the type DataStore treats as corrupt data. Only a
            // SerializationException is converted; any other exception propagates unchanged.
            throw CorruptionException("Cannot read suggestions", e)
        }
    }

    override suspend fun writeTo(t: SuggestionList, output: OutputStream) {
        output.write(json.encodeToString(SuggestionList.serializer(), t).encodeToByteArray())
    }
}
