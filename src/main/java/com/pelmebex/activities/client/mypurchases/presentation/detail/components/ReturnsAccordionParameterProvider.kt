/*
 * Lists sample return methods for Compose previews of the returns accordion, covering each
 * UiReturnMethod variant that is used: Basic, Link and Barcode.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodPrice
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiReturnMethod

/**
 * Every entry uses the Free price, so the previews vary only the method name and the variant. Link
 * appears only with return by mail and Barcode only with return in store, while every other method
 * name is shown as Basic.
 */
internal class ReturnsAccordionParameterProvider : CollectionPreviewParameterProvider<UiReturnMethod>(
	listOf(
		UiReturnMethod.Basic(ReturnMethodName.HOME_PICK_UP, ReturnMethodPrice.Free),
		UiReturnMethod.Basic(ReturnMethodName.DROP_POINT, ReturnMethodPrice.Free),
		UiReturnMethod.Link(ReturnMethodName.RETURN_BY_MAIL, ReturnMethodPrice.Free),
		UiReturnMethod.Barcode(ReturnMethodName.RETURN_IN_STORE, ReturnMethodPrice.Free),
		UiReturnMethod.Basic(ReturnMethodName.PICK_UP_POINT_WITHOUT_REQUEST, ReturnMethodPrice.Free),
		UiReturnMethod.Basic(ReturnMethodName.PREPAID_RETURN_LABEL, ReturnMethodPrice.Free),
		UiReturnMethod.Basic(ReturnMethodName.HOME_PICK_UP_WITHOUT_REQUEST, ReturnMethodPrice.Free)
	)
)
