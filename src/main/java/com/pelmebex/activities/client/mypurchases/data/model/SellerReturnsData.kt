/*
 * Holds one seller's return terms, with placeholder lists grouped by return-method key.
 */
package com.pelmebex.activities.client.mypurchases.data.model

class SellerReturnsData(
    val sellerName: String,
    val returnPeriod: Int,
    val returnMethodsData: Map<String, List<ReturnsPlaceHolder>>
)
