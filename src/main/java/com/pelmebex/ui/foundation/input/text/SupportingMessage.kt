/*
 * Describes the text shown under an input field as either an error or a help message.
 */
package com.pelmebex.ui.foundation.input.text

import androidx.compose.runtime.Composable
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.semantic

sealed interface SupportingMessage {

    data class Error(override val text: String) : SupportingMessage

    data class Help(override val text: String) : SupportingMessage

    val text: String

    /**
     * Must be called in composition; errors take the semantic error color and help text the subtle
     * content color.
     */
    @Composable
    fun color(): ColorToken<out ContentRole> = when (this) {
        is Error -> semantic.error
        is Help -> content.subtle
    }
}
