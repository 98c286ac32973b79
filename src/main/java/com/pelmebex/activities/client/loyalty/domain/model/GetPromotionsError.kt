/*
 * Another data-free LoyaltyError object, meant to be matched by type.
 */
package com.pelmebex.activities.client.loyalty.domain.model

object GetPromotionsError: LoyaltyError()
