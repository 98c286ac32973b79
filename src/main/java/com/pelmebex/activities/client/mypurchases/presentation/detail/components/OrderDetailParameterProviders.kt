package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderDetails
import com.pelmebex.activities.client.mypurchases.presentation.detail.Returns
import com.pelmebex.activities.client.mypurchases.presentation.detail.Tracking
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiOrderId
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toTextStringResource
import com.pelmebex.snackbar.manager.Message
import kotlinx.datetime.LocalDate

/**
 * Preview states for the order detail header. The cases vary tracking kind, alert, SMS entry,
 * orderReturn and returns type. Lines are always empty, so only header data shows. The last two
 * entries omit tracking and statusProgress, leaving them to the OrderDetails defaults. Each
 * shop-returns entry appears with and without a warehouse-delay alert, so the alert's effect can
 * be compared in isolation.
 */
private class OrderDetailParameterProviders : CollectionPreviewParameterProvider<OrderDetails>(
	listOf(
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			orderStatus = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			statusProgress = statusProgress,
			tracking = Tracking.ClickableNormalTracking("075755708578680678", ""),
			paymentDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			orderReturn = true,
			returns = null
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			orderStatus = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			orderAlertV2 = OrderAlert.TransRetainedCustoms,
			statusProgress = statusProgress,
			tracking = Tracking.NormalTracking("075755708578680678"),
			paymentDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			returns = null
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			numberOfOrders = 1,
			openedBySms = true,
			orderStatus = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			orderAlertV2 = OrderAlert.TransRetainedCustoms,
			statusProgress = statusProgress,
			tracking = Tracking.ClickableGenericTracking(""),
			paymentDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			returns = Returns.OnlineReturns(LocalDate(2025, 9, 12))
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			numberOfOrders = 1,
			openedBySms = true,
			orderStatus = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			statusProgress = statusProgress,
			tracking = Tracking.ClickableGenericTracking(""),
			paymentDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			orderReturn = true,
			returns = Returns.OnlineReturns(LocalDate(2025, 9, 12))
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("12458993409"),
			orderStatus = Message.StringResource(OrderStatus.Delivered.toTextStringResource()),
			orderAlertV2 = OrderAlert.WarehouseDelay,
			paymentDate = LocalDate(2025, 1, 4),
			lines = emptyList(),
			returns = Returns.ShopReturns
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("12458993409"),
			orderStatus = Message.StringResource(OrderStatus.Delivered.toTextStringResource()),
			paymentDate = LocalDate(2025, 1, 4),
			lines = emptyList(),
			returns = Returns.ShopReturns
		)
	)
)
