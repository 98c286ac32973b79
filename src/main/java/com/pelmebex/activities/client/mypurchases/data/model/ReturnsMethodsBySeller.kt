package com.pelmebex.activities.client.mypurchases.data.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * @property seller name of seller
 * @property returnMethods list of methods used to return products
 */
data class ReturnsMethodsBySeller(
        val seller: String,
        val maximumReturnDays: Int,
        @JsonDeserialize(contentUsing = ReturnMethodResponseDeserializer::class)
        val returnMethods: List<ReturnMethod>
)
