/*
 * Sealed set of header commands: three data classes carry the values for one header variant each,
 * and HideLikesError is a data-free singleton.
 */
package com.pelmebex.activities.client.moreoptions.presentation

internal sealed class HeaderCommandType {
    data class ShowDefaultHeaderNotLogged(val campaignUrl: String?) : HeaderCommandType()
    data class ShowDefaultHeaderLogged(val campaignUrl: String?, val userName: String?) : HeaderCommandType()
    /**
     * Likes is nullable while likesError is a separate flag, so a missing count and an error are
     * told apart.
     */
    data class ShowLoyaltyHeader(val userName: String?,
                                 val emailContactId: String?,
                                 val barcodeUrl: String?,
                                 val likes: Int?,
                                 val likesError: Boolean
    ) : HeaderCommandType()

    object HideLikesError : HeaderCommandType()
}
