/*
 * Raw FAQ entry as returned by the contextual help endpoint.
 */
package com.pelmebex.activities.client.help.data.model

data class FaqResponse(
    val title: String,
    val content: List<FaqElementResponse>,
    val categoryId: String,
    val questionId: String,
)
