/*
 * Immutable cookie entry: id, display text, and expanded, mandatory and checked flags.
 */
package com.pelmebex.activities.onboarding.presentation.components

data class CookieInfo(
    val id: String,
    val title: String,
    val description: String,
    val expanded: Boolean,
    val isMandatory: Boolean,
    val isChecked: Boolean
)
