/*
 * Pairs a string resource id with a drawable resource id for a card tag.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class NewExperienceCardFloatingTag(
    @StringRes val text: Int,
    @DrawableRes val drawable: Int,
)
