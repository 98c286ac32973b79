/*
 * Banner for non-loyalty countries; its id defaults to noMLY.
 */
package com.pelmebex.activities.client.acquisition.domain

class NoLoyaltyBanner(
    val firstDiscount: Boolean,
    override val id: String = "noMLY"
) : CustomerAcquisitionBanner
