/*
 * A singleton case of the sealed LoyaltyError hierarchy that carries no data.
 */
package com.pelmebex.activities.client.loyalty.domain.model

object GetLikesError: LoyaltyError()
