package com.pelmebex.activities.client.mypurchases.navigation

import com.pelmebex.activities.client.mypurchases.domain.model.ReturnType
import com.pelmebex.activities.client.mypurchases.presentation.view.ExchangesAndReturnsBottomSheetFragment
import com.pelmebex.activities.client.mypurchases.presentation.view.ReturnsActivity
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsOrderData
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * The exchanges and returns sheet of an order of the older purchase detail.
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun MyPurchasesDestinationsFactory.createExchangesAndReturnsDestination(
    targetDestinationHelper: TargetDestinationHelper,
    exchangesAndReturnsOrderData: ExchangesAndReturnsOrderData
): TargetDestination =
    DialogDestination.DialogFragmentDestination(
        fragmentName = ExchangesAndReturnsBottomSheetFragment::class.java.name,
        fragmentTag = ExchangesAndReturnsBottomSheetFragment.TAG,
        requestCode = ExchangesAndReturnsBottomSheetFragment.EXCHANGES_RETURNS_RC,
        args = ExchangesAndReturnsBottomSheetFragment.buildArguments(exchangesAndReturnsOrderData)
    )

/**
 * The returns landing of one order (home pick-up or drop point), opened as a modal.
 */
@Suppress("UnusedReceiverParameter")
fun MyPurchasesDestinationsFactory.returnsAsModal(
    targetDestinationHelper: TargetDestinationHelper,
    purchaseId: String,
    orderId: String,
    returnType: ReturnType
): TargetDestination =
    IntentTargetDestination(
        intent = ReturnsActivity.getCallingIntent(
            targetDestinationHelper.appContext,
            purchaseId,
            orderId,
            returnType.value
        ),
        modalMode = IntentTargetDestination.ModalMode.VerticalBoth
    )
