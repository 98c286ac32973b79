/*
 * Holds a purchase line's id, status and optional image, and derives a disabled flag from the
 * status.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus

data class LineInfo(
    val id: String,
    val status: LineStatus,
    val image: String?
) {
    val isDisabled: Boolean = !status.isAvailable()
}
