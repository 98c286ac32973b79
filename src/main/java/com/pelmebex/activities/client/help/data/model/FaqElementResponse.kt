/*
 * Raw FAQ content block: a type tag plus its text items.
 */
package com.pelmebex.activities.client.help.data.model

data class FaqElementResponse(
    val type: String,
    val items: List<String>,
)
