/*
 * Wraps one non-null flag telling whether the customer may be contacted.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class Contactability(
    val isContactable: Boolean,
)
