/*
 * Holds price figures as strings; only the two totals are required, while tax defaults to null and
 * the rest to empty or false.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

data class Price(val totalPrice: String,
                 val totalAdditionalPrice: String,
                 val tax: String? = null,
                 val subtotalPrice: String = "",
                 val shippingPrice: String = "",
                 val hasFreeShipping: Boolean = false)
