package com.pelmebex.activities.search.chatbot.domain

/**
 * A message from the assistant, such as the greeting. Not Removable, so it stays in the
 * conversation after the user's next message.
 */
data class Text(override val text: String) : ChatMessage
