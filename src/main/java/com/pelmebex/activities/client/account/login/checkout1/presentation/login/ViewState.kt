/*
 * Models the parcelable screen states: a form that may be loading, an error with two flags, a
 * success carrying a URL, or a retry.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ViewState(): Parcelable {
    @Parcelize
    data class Form(val loading: Boolean = false) : ViewState()
    @Parcelize
    data class Error(val formError: Boolean = false, val generalError: Boolean = false) : ViewState()
    @Parcelize
    data class Success(val checkoutUrl: String) : ViewState()
    @Parcelize
    object Retry : ViewState()

    /**
     * True only for a Form whose loading flag is set.
     */
    val isLoading: Boolean
        get() = (this as? Form)?.loading ?: false
}
