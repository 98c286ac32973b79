/*
 * Holds one chatbot conversation as a state flow. init first reads language and country from
 * settings, loads the chat labels and makes a new session id, then opens a remote session and
 * seeds the conversation with an optional greeting plus the returned ice breakers. setup must run
 * before the session request, because that request reads the session id and locale setup stores.
 * send only edits the local list. Each assignment to messages is pushed into conversation by the
 * observable delegate.
 */
package com.pelmebex.activities.search.chatbot.data

import com.pelmebex.activities.search.chatbot.data.model.InitSessionRequest
import com.pelmebex.activities.search.chatbot.data.remote.ChatbotApi
import com.pelmebex.activities.search.chatbot.domain.ChatMessage
import com.pelmebex.activities.search.chatbot.domain.ChatbotRepository
import com.pelmebex.activities.search.chatbot.domain.IceBreaker
import com.pelmebex.activities.search.chatbot.domain.Removable
import com.pelmebex.activities.search.chatbot.domain.Text
import com.pelmebex.activities.search.chatbot.domain.UserInput
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.settings.domain.SettingsRepository
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.await

internal class ChatbotDataRepository @Inject constructor(
    private val chatApi: ChatbotApi,
    private val settingsRepository: SettingsRepository,
    private val labelsApi: LabelsApi,
) : ChatbotRepository {

    private var sessionId: String = ""
    private var languageCountryCode: Pair<String, String> = "" to ""
    private var labels: Map<String, String> = mapOf()

    override val conversation: MutableStateFlow<List<ChatMessage>> = MutableStateFlow(emptyList())
    /**
     * Assigning this property is the only path by which the code here updates conversation, so it
     * must be reassigned, never mutated, to emit.
     */
    private var messages by Delegates.observable(
        emptyList<ChatMessage>()
    ) { _, _, newValue ->
        conversation.update { newValue }
    }

    override suspend fun init(externalId: String?): Result<Unit> {
        return try {
            setup()
            initSessionAndGetIceBreaker(externalId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun send(message: String): Result<Unit> {
        return try {
            // Removable messages are dropped before the input is appended, so a list of Text,
            // Removable, Removable becomes Text, UserInput.
            messages = messages
                .filterNot { it is Removable }
                .plus(
                    UserInput(message)
                )

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun initSessionAndGetIceBreaker(externalId: String?) {
        val initivated = chatApi.initSession(
            body = InitSessionRequest(
                sessionId = sessionId,
                languageCode = languageCountryCode.first,
                countryCode = languageCountryCode.second.uppercase(),
                externalId = externalId,
            )
        ).await()
        // The greeting is added only when the label exists; otherwise the conversation starts with
        // the ice breakers alone.
        val hello = labels["assistant.hello.text"]
            ?.let { listOf(Text(it)) }
            .orEmpty()

        messages = hello + initivated.iceBreakers.map { IceBreaker(it) }
    }

    private suspend fun setup() {
        val settingsResponse = settingsRepository.get()
        languageCountryCode = settingsResponse.id.languageIso to settingsResponse.id.countryIsoWithRegion
        labels = labelsApi.getLabels(
            languageCountryCode.first,
            languageCountryCode.second,
            namespaces = "Chat_AI"
        ).await()
            .translations
            .toMap()

        // Each init makes a fresh id, so calling init again opens a new session and replaces the
        // whole message list.
        sessionId = UUID.randomUUID().toString()
    }
}
