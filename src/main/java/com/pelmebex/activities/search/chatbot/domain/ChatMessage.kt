/*
 * Common shape for chat entries: every message exposes its display text.
 */
package com.pelmebex.activities.search.chatbot.domain

sealed interface ChatMessage {
    val text: String
}
