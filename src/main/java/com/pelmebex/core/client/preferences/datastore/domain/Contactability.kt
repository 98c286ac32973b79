/*
 * Holds whether, and through which channels, lines and language, a user may be contacted. The
 * defaults mean the user is not contactable.
 */
package com.pelmebex.core.client.preferences.datastore.domain

data class Contactability(
    val isContactable: Boolean = false,
    val channels: List<String> = emptyList(),
    val lines: List<String> = emptyList(),
    val language: String? = null,
)
