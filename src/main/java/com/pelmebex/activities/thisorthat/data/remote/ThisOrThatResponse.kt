/*
 * Top-level response holding the id, the content type and the ordered steps.
 */
package com.pelmebex.activities.thisorthat.data.remote

class ThisOrThatResponse(
    val id: String,
    val contentType: String,
    val steps: List<StepResponse>
)
