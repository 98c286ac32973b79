/*
 * Holds the display values for the discount feedback screen shown after a subscription, all taken
 * from a SubscribeResponse. The screen's two button clicks are forwarded to a listener. Texts
 * switch on isExistingUser: existing users get the login labels, and everyone else gets the
 * account-creation labels. Clicks made before setListener is called are dropped silently, because
 * mListener starts as null.
 */
package com.pelmebex.activities.client.discount.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.data.model.SubscribeResponse
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

class FeedbackDiscountVM(private val mSubscribeResponse: SubscribeResponse) {
    private var mListener: FeedbackDiscountListener? = null

    val feedbackTitle: String = mSubscribeResponse.subscribeTitle
    /**
     * A null subtitle becomes "", so bindings always receive a non-null String.
     */
    val feedbackSubTitle: String = mSubscribeResponse.subscribeSubtitle ?: ""
    val imageUrl: String = mSubscribeResponse.urlImage

    val coverTitle: TextDefinition = if (mSubscribeResponse.isExistingUser) Simple.ResourceString(R.string.login_regLoginButton) else Simple.ResourceString(R.string.newsletter_cardDiscountCuentaCta)
    val coverSubTitle: TextDefinition = if (mSubscribeResponse.isExistingUser) Simple.ResourceString(R.string.newsletter_cardDiscountIniciaSesionVentajas) else Simple.ResourceString(R.string.newsletter_cardDiscountCuentaVentajas)


    /**
     * Uses the same choice of resources as coverTitle.
     */
    val loginRegisterText: TextDefinition = if (mSubscribeResponse.isExistingUser) Simple.ResourceString(R.string.login_regLoginButton) else Simple.ResourceString(R.string.newsletter_cardDiscountCuentaCta)
    val goShopping: Simple.ResourceString = Simple.ResourceString(R.string.newsletter_cardDiscountShoppingCta)

    /**
     * Reads the response on every access instead of being fixed at construction like the vals
     * above, and may be null.
     */
    val iconUrl: String?
        get() = mSubscribeResponse.iconAndroid

    fun setListener(listener: FeedbackDiscountListener) {
        mListener = listener
    }

    fun goShoppingClick() {
        mListener?.navigateToMain()
    }

    fun loginRegisterClick() {
        // Passes isExistingUser so the listener can choose between the login and registration
        // flows.
        mListener?.onLoginRegisterNavigate(mSubscribeResponse.isExistingUser)
    }

    interface FeedbackDiscountListener {
        fun navigateToMain()
        fun onLoginRegisterNavigate(isUserRegister: Boolean)
    }
}
