/*
 * Holds two flags, isLoyalty and hasDiscount, as one immutable value.
 */
package com.pelmebex.activities.client.config.domain.model

data class GeneralConfigModel(val isLoyalty: Boolean, val hasDiscount: Boolean)
