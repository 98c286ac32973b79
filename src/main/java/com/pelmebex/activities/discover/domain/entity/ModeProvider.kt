/*
 * Sealed contract that pairs an opening mode with a string type label.
 */
package com.pelmebex.activities.discover.domain.entity

sealed interface ModeProvider {
    val mode: PostMode
    val type: String
}
