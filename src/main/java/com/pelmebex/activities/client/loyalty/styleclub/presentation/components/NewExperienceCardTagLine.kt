/*
 * Two tagline variants that share one text message; only the subtype tells plain text apart from
 * text with a badge.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import com.pelmebex.snackbar.manager.Message

sealed class NewExperienceCardTagLine {
    abstract val text: Message

    data class Text(override val text: Message): NewExperienceCardTagLine()
    data class TextWithBadge(override val text: Message): NewExperienceCardTagLine()
}
