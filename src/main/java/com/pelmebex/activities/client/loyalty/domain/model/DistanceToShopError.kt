/*
 * Stateless CheckInError singleton, so it can be matched by identity in a when.
 */
package com.pelmebex.activities.client.loyalty.domain.model

object DistanceToShopError : CheckInError()
