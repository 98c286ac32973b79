/*
 * Carries a country's loyalty settings; its single reminder threshold is a nullable string, not a
 * number.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

data class LoyaltyResponse(val likesThresholdReminder: String?)
