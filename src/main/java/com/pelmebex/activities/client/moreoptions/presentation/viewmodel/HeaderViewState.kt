/*
 * Observable fields that the header layout binds to, filled through HeaderVM's state pipeline.
 * Until data arrives, the default header shows, the loyalty header is hidden and the user counts
 * as logged out.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.ObservableData

class HeaderViewState {
    val campaignUrl = ObservableData<String?>()
    val userLoggedIn = ObservableBoolean(false)
    val userName = ObservableData<String?>()
    val emailContactId = ObservableData<String?>()
    val barcodeUrl = ObservableData<String?>()
    val likes = ObservableData<Int?>()
    val likesError = ObservableBoolean()
    val loyaltyHeaderVisibility = ObservableInt(View.GONE)
    val defaultHeaderVisibility = ObservableInt(View.VISIBLE)
    /**
     * The loyalty card texts are fixed string resources and are not changed by state updates.
     */
    val loyaltyCardTitle = Simple.ResourceString(R.string.loyalty_moreIdMangoLikesYou)
    val loyaltyCardDescription = Simple.ResourceString(R.string.loyalty_moreBodyShowId)
    val loyaltyCardOpenButton = Simple.ResourceString(R.string.loyalty_loyalty_more_check_id_cta)
}
