/*
 * Chat message holding only text, without the Removable tag IceBreaker has.
 */
package com.pelmebex.activities.search.chatbot.domain

data class UserInput(override val text: String) : ChatMessage
