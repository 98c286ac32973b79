/*
 * Bindable state for the favourites screen. It holds observable title, address, phone, garment
 * list, visibility flags and the update-message switch. Its error placeholder fields are forwarded
 * to a shared common error state.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.common.error.CommonErrorPlaceHolderViewState
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.util.ObservableData

class StoreFavouritesViewState : ErrorPlaceHolderViewState {

    /**
     * All four error placeholder properties below read from this one instance.
     */
    private val commonErrorState = CommonErrorPlaceHolderViewState()

    override val actionButtonText get() = commonErrorState.actionButtonText

    override val actionButtonVisibility get() = commonErrorState.actionButtonVisibility

    override val errorMessage get() = commonErrorState.errorMessage

    override val errorVisibility get() = commonErrorState.errorVisibility

    val notifDetailTitle = ObservableData<TextDefinition>()

    val addressLine1 = ObservableData("")

    val addressLine2 = ObservableData<TextDefinition>()

    val telephone = ObservableData("")

    val items = ObservableData(emptyList<SimpleGarment>())

    /**
     * Both start hidden, so neither progress nor content shows until state is rendered into them.
     */
    val progressVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)

    /**
     * StoreFavouritesVM watches this flag and pushes a ShowUpdateMessageEvent when it turns true.
     */
    val showUpdateMessage = ObservableBoolean(false)

    val notifDetailBody = Simple.ResourceString(R.string.favoritos_notificationDetailBody)
    val shopNameText = Simple.ResourceString(R.string.common_mango_title_uppercase)


}
