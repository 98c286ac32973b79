/*
 * Messages the header processor accepts, each with no payload.
 */
package com.pelmebex.activities.client.moreoptions.presentation

sealed class HeaderMessageType {
    object LoadData : HeaderMessageType()
    object HideLikesError : HeaderMessageType()
}
