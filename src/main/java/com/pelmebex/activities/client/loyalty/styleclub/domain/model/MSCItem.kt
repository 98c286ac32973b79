package com.pelmebex.activities.client.loyalty.styleclub.domain.model

/**
 * What the Style Club vouchers and benefits share: the fields the landing cards and the detail
 * sheets show.
 */
abstract class MSCItem(
    open val id: String,
    open val title: String,
    open val description: String,
    open val imageUrl: String,
)
