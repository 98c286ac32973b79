/*
 * Holds the header's state as an immutable value and copies it into the observables of
 * HeaderViewState when applied. Every field has a default, so HeaderLogicalState() means not
 * logged in, default header shown and no data. applyTo writes every property on each call, so a
 * null here is set as null rather than skipped.
 */
package com.pelmebex.activities.client.moreoptions.presentation

import android.view.View
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderViewState
import com.pelmebex.core.presenters.ViewState

internal data class HeaderLogicalState(val campaignUrl: String? = null,
                                       val userLoggedIn: Boolean = false,
                                       val userName: String? = null,
                                       val emailContactId: String? = null,
                                       val barcodeUrl: String? = null,
                                       val likes: Int? = null,
                                       val likesError: Boolean = false,
                                       val defaultHeader: Boolean = true) : ViewState<HeaderViewState> {
    /**
     * Inside with, bare this is the view model, hence the this@HeaderLogicalState label on each
     * source value.
     */
    override fun applyTo(viewModel: HeaderViewState) = with(viewModel) {
        this.userLoggedIn.set(this@HeaderLogicalState.userLoggedIn)
        this.campaignUrl.set(this@HeaderLogicalState.campaignUrl)
        this.userName.set(this@HeaderLogicalState.userName)
        this.emailContactId.set(this@HeaderLogicalState.emailContactId)
        this.barcodeUrl.set(this@HeaderLogicalState.barcodeUrl)
        this.likes.set(this@HeaderLogicalState.likes)
        this.likesError.set(this@HeaderLogicalState.likesError)

        // Both visibilities come from one flag: true gives default VISIBLE and loyalty GONE, false
        // the reverse.
        this.defaultHeaderVisibility.set(if (this@HeaderLogicalState.defaultHeader) View.VISIBLE else View.GONE)
        this.loyaltyHeaderVisibility.set(if (this@HeaderLogicalState.defaultHeader) View.GONE else View.VISIBLE)
    }
}
