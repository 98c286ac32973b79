package com.pelmebex.activities.client.loyalty.domain

/**
 * A card of the loyalty pages (benefits, promotions, advantages, history entries).
 */
interface LoyaltyCardInfo
