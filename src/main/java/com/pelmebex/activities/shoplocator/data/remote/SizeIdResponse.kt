package com.pelmebex.activities.shoplocator.data.remote

/**
 * One size a store has in stock: its id and the label shown for it.
 */
class SizeIdResponse(
    val id: String,
    val name: String
)
