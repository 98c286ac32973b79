/*
 * Two header variants as a sealed hierarchy, so a when over HeaderState can cover Generic and
 * LoggedLoyalty exhaustively.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData

sealed class HeaderState {
    data class Generic(val headerBgUrl: String = "", val userName: String? = null): HeaderState()
    data class LoggedLoyalty(
        val userName: String = "",
        val emailContactId: String = "",
        val barcodeUrl: String = "",
        val likes: Int = 0
    ): HeaderState() {
        /**
         * Fields are passed by position, so their order must match the LoyaltyClubData constructor
         * parameters.
         */
        fun mapToLoyaltyClubData(): LoyaltyClubData {
            return LoyaltyClubData(
                userName, emailContactId, barcodeUrl, likes
            )
        }
    }
}
