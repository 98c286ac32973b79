/*
 * Feeds Compose previews a fixed list of order detail states, one preview per entry. Every entry
 * shares the same empty lines list. The entries vary the status, alert, tracking kind and returns
 * kind, so each branch of the detail screen can be seen without live data.
 */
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
 * The first four entries are a shipped order that uses the shared statusProgress value. They move
 * from clickable normal tracking without an alert, to plain normal tracking with a customs alert,
 * to clickable generic tracking with online returns, shown once with that alert and once without
 * it. The last two entries are a delivered order with a different id and a later creation date.
 * They leave out statusProgressData and tracking, which shows how the screen looks when neither is
 * given, and they pair shop returns with and without a warehouse delay alert. Alert is left out
 * wherever no alert should show.
 */
internal class OrderDetailParameterProviders : CollectionPreviewParameterProvider<OrderDetails>(
	listOf(
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			statusDescription = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			statusProgressData = statusProgress,
			tracking = Tracking.ClickableNormalTracking("075755708578680678", ""),
			creationDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			returns = null
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			statusDescription = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			alert = OrderAlert.TransRetainedCustoms,
			statusProgressData = statusProgress,
			tracking = Tracking.NormalTracking("075755708578680678"),
			creationDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			returns = null
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			statusDescription = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			alert = OrderAlert.TransRetainedCustoms,
			statusProgressData = statusProgress,
			tracking = Tracking.ClickableGenericTracking(""),
			creationDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			returns = Returns.OnlineReturns(LocalDate(2025, 9, 12))
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("C1EY4T"),
			statusDescription = Message.StringResource(OrderStatus.Shipped.toTextStringResource()),
			statusProgressData = statusProgress,
			tracking = Tracking.ClickableGenericTracking(""),
			creationDate = LocalDate(2024, 7, 12),
			lines = emptyList(),
			returns = Returns.OnlineReturns(LocalDate(2025, 9, 12))
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("12458993409"),
			statusDescription = Message.StringResource(OrderStatus.Delivered.toTextStringResource()),
			alert = OrderAlert.WarehouseDelay,
			creationDate = LocalDate(2025, 1, 4),
			lines = emptyList(),
			returns = Returns.ShopReturns
		),
		OrderDetails(
			orderId = UiOrderId.OnlineUiOrderId("12458993409"),
			statusDescription = Message.StringResource(OrderStatus.Delivered.toTextStringResource()),
			creationDate = LocalDate(2025, 1, 4),
			lines = emptyList(),
			returns = Returns.ShopReturns
		)
	)
)
