/*
 * Field-less serializable singleton, so every reference to it is the same value.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification

import kotlinx.serialization.Serializable

@Serializable
data object CheckoutIdentificationRoute
