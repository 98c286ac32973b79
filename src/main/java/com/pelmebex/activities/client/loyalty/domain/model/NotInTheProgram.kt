/*
 * A LoyaltyError object with no fields, so no detail comes with it.
 */
package com.pelmebex.activities.client.loyalty.domain.model

object NotInTheProgram: LoyaltyError()
