/*
 * Chat message holding only text, also tagged with the Removable marker.
 */
package com.pelmebex.activities.search.chatbot.domain

data class IceBreaker(override val text: String) : ChatMessage, Removable
