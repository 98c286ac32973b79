/*
 * Supplies Compose previews with three purchased lines, one for each of the available, out of
 * stock and returned statuses. All three share the same id, name and reference, and set imageUrl
 * to null, so only the status, prices, size and colour data change between previews.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderLine
import com.pelmebex.product.domain.model.BasicId

/**
 * Prices are ready-formatted strings, not numbers. The first line pays the original 19,99 €, while
 * the other two pay 12,99 €, so the reduced-price display can be checked. The returned line also
 * sets color and colorUrl to null, to cover an item shown without a colour swatch.
 */
internal class OrderLineParameterProvider : CollectionPreviewParameterProvider<OrderLine>(
	listOf(
		OrderLine(
			id = BasicId("productId", "colorId", ""),
			status = LineStatus.AVAILABLE,
			name = "Article name",
			reference = "98234901832",
			originalPrice = "19,99 €",
			paidPrice = "19,99 €",
			size = "XXS",
			color = "Black",
			colorUrl = "https://shop.example/assets/rcs/pics/static/T7/colv3/77025968_56_C.png?ts=1720704857149",
			imageUrl = null
		),
		OrderLine(
			id = BasicId("productId", "colorId", ""),
			status = LineStatus.OUT_OF_STOCK,
			name = "Article name",
			reference = "98234901832",
			originalPrice = "19,99 €",
			paidPrice = "12,99 €",
			size = "S",
			color = "Black",
			colorUrl = "https://shop.example/assets/rcs/pics/static/T7/colv3/77025968_56_C.png?ts=1720704857149",
			imageUrl = null
		),
		OrderLine(
			id = BasicId("productId", "colorId", ""),
			status = LineStatus.RETURNED,
			name = "Article name",
			reference = "98234901832",
			originalPrice = "19,99 €",
			paidPrice = "12,99 €",
			size = "M",
			color = null,
			colorUrl = null,
			imageUrl = null
		)
	)
)
