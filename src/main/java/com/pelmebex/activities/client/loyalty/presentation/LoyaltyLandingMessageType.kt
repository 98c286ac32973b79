/*
 * Messages sent to the loyalty landing processor; that processor ignores StartRecovery.
 */
package com.pelmebex.activities.client.loyalty.presentation

sealed class LoyaltyLandingMessageType {
    object LoadData : LoyaltyLandingMessageType()
    object StartRecovery : LoyaltyLandingMessageType()
    object CheckIn : LoyaltyLandingMessageType()
    object LikesInfoClicked : LoyaltyLandingMessageType()
}
