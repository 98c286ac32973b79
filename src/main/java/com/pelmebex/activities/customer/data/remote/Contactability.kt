/*
 * Wraps the single flag telling whether the customer may be contacted.
 */
package com.pelmebex.activities.customer.data.remote

data class Contactability(
    val isContactable: Boolean
)
