/*
 * Holds the observable values the purchases screen binds to: the two item lists, visibility flags
 * and the recommendation and snackbar triggers. Error placeholder values come from a delegated
 * implementation.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelmebex.activities.common.error.CommonErrorPlaceHolderViewState
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState

/**
 * errorMessage, set by the screen VM, is not declared here and comes through this delegate.
 */
class MyPurchasesViewState : ErrorPlaceHolderViewState by CommonErrorPlaceHolderViewState() {

    val activeItems = ObservableField<List<MyPurchasesElement>>(listOf())
    val inactiveItems = ObservableField<List<MyPurchasesElement>>(listOf())

    val progressVisibility = ObservableInt(View.GONE)
    val emptyPurchasesVisibility = ObservableInt(View.GONE)
    val notificationsVisibility = ObservableInt(View.GONE)

    /**
     * Setting this to true triggers the screen VM to load recommendations; since an
     * ObservableBoolean notifies only when its value changes, setting true again while already
     * true triggers nothing.
     */
    val requestRecommendation = ObservableBoolean(false)

    val requestInactivePurchasesVisibility = ObservableInt(View.GONE)
    val emptyInactivePurchasesVisibility = ObservableInt(View.GONE)

    val snackbarNotifications = ObservableBoolean(false)

}
