/*
 * Supplies the texts for the likes info sheet and handles its accept button. A click first reports
 * the analytics event, then pushes a FinishEvent through the delegated event manager, and the
 * fragment dismisses the sheet when it receives that event.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.bindingadapter.Simple
import javax.inject.Inject

class LikesInfoVM @Inject constructor(
    private val loyaltyAnalytic: LoyaltyAnalytic
) : ViewModel(), EventManager by standardEventManager() {

    companion object {
        const val IMAGE_LIKES = "http://static.shop.example/apps/loyalty/images/img_likes.png"
    }

    class FinishEvent

    /**
     * Resource references rather than resolved strings, so the view model needs no Context.
     */
    val messageText = Simple.ResourceString(R.string.loyalty_multicurrency_modal_bodycopy)

    val acceptButtonText = Simple.ResourceString(R.string.common_ok_button)

    /**
     * The stream the fragment subscribes to.
     */
    val finishEvent by event<FinishEvent>()

    fun onAcceptButtonClicked() {
        loyaltyAnalytic.onAcceptLikesInfoClicked()

        pushEvent(FinishEvent())
    }

}
