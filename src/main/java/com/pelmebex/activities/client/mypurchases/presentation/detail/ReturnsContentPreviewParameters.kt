/*
 * Feeds one fully populated ReturnsData sample to Compose previews:
 * CollectionPreviewParameterProvider hands each list element to the preview as its parameter, so
 * one element gives one rendering.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.snackbar.manager.Message

class ReturnsContentPreviewParameters : CollectionPreviewParameterProvider<ReturnsData>(
    listOf(
        ReturnsData(
            returnMethods = listOf(
                UiReturnMethod.Basic(ReturnMethodName.HOME_PICK_UP, ReturnMethodPrice.Free),
                UiReturnMethod.Basic(ReturnMethodName.DROP_POINT, ReturnMethodPrice.Free),
                UiReturnMethod.Link(ReturnMethodName.RETURN_BY_MAIL, ReturnMethodPrice.Free),
                UiReturnMethod.Barcode(ReturnMethodName.RETURN_IN_STORE, ReturnMethodPrice.Free),
                UiReturnMethod.Basic(ReturnMethodName.PREPAID_RETURN_LABEL, ReturnMethodPrice.Free),
            ),
            returnDaysMessage = Message.StringResource(
                R.string.myPurchases_online_details_returns_returnDays_bodycopy,
                15,
            ),
            barcode = "GDSFIUH2380",
            formUrl = "formUrl",
            labelUrl = "labelUrl",
        ),
    ),
)
