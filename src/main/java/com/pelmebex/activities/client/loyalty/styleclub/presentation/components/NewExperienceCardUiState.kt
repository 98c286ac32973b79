/*
 * State for one experience card: id, image URL and title are required, while details, tagline and
 * floating tag default to null and enabled defaults to true.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import com.pelmebex.snackbar.manager.Message

data class NewExperienceCardUiState(
    val id: String,
    val imageUrl: String,
    val title: String,
    val firstDetail: Message? = null,
    val secondDetail: Message? = null,
    val tagline: NewExperienceCardTagLine? = null,
    val floatingTag: NewExperienceCardFloatingTag? = null,
    val enabled: Boolean = true
)
