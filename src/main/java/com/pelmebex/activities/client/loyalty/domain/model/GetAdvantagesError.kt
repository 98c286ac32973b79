/*
 * A stateless singleton LoyaltyError, so there is only one instance to compare against.
 */
package com.pelmebex.activities.client.loyalty.domain.model

object GetAdvantagesError: LoyaltyError()
