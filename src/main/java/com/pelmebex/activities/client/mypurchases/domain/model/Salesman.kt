package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * The shop assistant who served a store order: code and name.
 */
data class Salesman(
    val code: String,
    val name: String
)
