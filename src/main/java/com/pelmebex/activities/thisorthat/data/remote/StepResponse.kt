/*
 * One step of the response, pairing a left product with a right product.
 */
package com.pelmebex.activities.thisorthat.data.remote

class StepResponse(
    val id: String,
    val title: String,
    val left: ProductResponse,
    val right: ProductResponse
)
