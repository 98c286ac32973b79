/*
 * One FAQ body block: its kind and the strings it holds, in order.
 */
package com.pelmebex.activities.client.help.domain.model

data class FaqElement(
    val type: FaqElementType,
    val items: List<String>
)
