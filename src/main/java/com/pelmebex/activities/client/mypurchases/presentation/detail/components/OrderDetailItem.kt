/*
 * Builds the detail view of one purchase as a Compose column, top to bottom: a status or alert
 * message, an optional progress stepper, the order or ticket number, the purchase date, optional
 * tracking, an optional collect-in-store button, an optional returns section and the product
 * lines. OrderDetailItem reads every value from a single OrderDetails and hands each part to a
 * private composable. The click callbacks it receives are passed on unchanged, so the caller
 * decides what every tap does. The nullable fields statusProgressData, tracking and returns decide
 * whether their section is drawn at all, and most title-and-value rows go through
 * OrderDetailDataItem.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderDetails
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderLine
import com.pelmebex.activities.client.mypurchases.presentation.detail.Returns
import com.pelmebex.activities.client.mypurchases.presentation.detail.StatusProgressItem
import com.pelmebex.activities.client.mypurchases.presentation.detail.Timeline
import com.pelmebex.activities.client.mypurchases.presentation.detail.Tracking
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiOrderId
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toTextStringResource
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.core.presentation.formatter.impl.rememberDateFormatter
import com.pelmebex.product.domain.model.Id
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.ContextualMessageLevel
import com.pelmebex.ui.foundation.ContextualMessage
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

import kotlinx.datetime.LocalDate

/**
 * A fixed four-step progress sample: Accepted and InPreparation lie in the past, Shipped is the
 * current step and Delivered is still ahead.
 */
internal val statusProgress = listOf(
    StatusProgressItem(OrderStatus.Accepted, Timeline.PAST),
    StatusProgressItem(OrderStatus.InPreparation, Timeline.PAST),
    StatusProgressItem(OrderStatus.Shipped, Timeline.PRESENT),
    StatusProgressItem(OrderStatus.Delivered, Timeline.FUTURE),
)

/**
 * Children appear on screen in the order they are called, 16dp apart. Some children add their own
 * top padding on top of that spacing.
 */
@Composable
fun OrderDetailItem(
    orderDetails: OrderDetails,
    onTrackingClick: (String) -> Unit,
    onChangesAndReturnsClick: () -> Unit,
    onCollectInStoreClick: () -> Unit,
    onFindShopClick: () -> Unit,
    onLineClick: (Id) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        StatusMessage(
            message = orderDetails.statusDescription,
            alert = orderDetails.alert,
            outOfStockItems = orderDetails.outOfStockItems,
            isMultiOrder = orderDetails.isMultiOrder,
            orderIndex = orderDetails.orderIndex
        )
        // The stepper is drawn only when progress data exists. Its 16dp top padding adds to the
        // column's spacing, giving 32dp above it.
        orderDetails.statusProgressData?.let {
            StatusProgress(
                statusProgressData = it,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .testTag("statusStepper")
            )
        }
        // Top padding is dropped only for a multi-order without a stepper. A single order without
        // a stepper still gets 16dp, and any order with a stepper gets 16dp below it.
        OrderNumber(
            id = orderDetails.orderId,
            modifier = if (orderDetails.statusProgressData == null && orderDetails.isMultiOrder) Modifier else Modifier.padding(
                top = 16.dp
            )
        )
        OrderCreationDate(orderDetails.creationDate)
        // The tracking row is shown only when tracking is non-null. The callback receives the
        // tracking URL, not the tracking number.
        orderDetails.tracking?.let { TrackingNumber(it, onTrackingClick) }
        if (orderDetails.showCollectInStore) {
            CollectInStoreButton(onCollectInStoreClick)
        }
        // Returns content and its button appear together or not at all, since ChangesAndReturns
        // draws both.
        orderDetails.returns?.let {
            ChangesAndReturns(
                returns = it,
                onChangesAndReturnsClick = onChangesAndReturnsClick,
                onFindShopClick = onFindShopClick
            )
        }
        OrderLines(
            modifier = Modifier.padding(top = 16.dp),
            list = orderDetails.lines,
            onLineClick = onLineClick
        )
    }
}

/**
 * A non-null alert replaces the status description completely: message is read only in the else
 * branch. In a multi-order, both branches first show a heading numbered with orderIndex.
 */
@Composable
private fun StatusMessage(
    message: Message,
    alert: OrderAlert?,
    outOfStockItems: Int,
    isMultiOrder: Boolean,
    orderIndex: Int,
) {
    if (alert != null) {
        if (isMultiOrder) {
            Text(
                text = stringResource(R.string.myPurchases_online_order_text, orderIndex),
                modifier = Modifier.padding(top = 24.dp),
                color = content.default,
                style = TextSpec.Title.M
            )
        }
        // OutOfStock is the only alert that uses a plural resource. outOfStockItems both selects
        // the plural form and fills the placeholder, so a count of 3 yields the form for 3 with
        // "3" inserted.
        val text = if (alert == OrderAlert.OutOfStock) {
            pluralStringResource(
                alert.toTextStringResource(),
                outOfStockItems,
                outOfStockItems
            )
        } else {
            stringResource(alert.toTextStringResource())
        }
        // The 24dp top padding goes on the warning only for single orders. In a multi-order, the
        // heading above already carries that padding.
        ContextualMessage(
            if (!isMultiOrder) Modifier.padding(top = 24.dp) else Modifier,
            ContextualMessageLevel.Warning,
            text,
            false,
        )
    } else {
        // A message that resolves to null is shown as an empty string rather than failing.
        val text = message.asString().orEmpty()
        // A multi-order shows the status as the body of a row titled with the order number. A
        // single order shows plain body text with 32dp top padding.
        if (isMultiOrder) {
            OrderDetailDataItem(
                title = stringResource(R.string.myPurchases_online_order_text, orderIndex),
                text = text,
                modifier = Modifier.padding(top = 24.dp),
            )
        } else {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                color = content.default,
                style = TextSpec.Body.M
            )
        }
    }
}

@Composable
private fun OrderNumber(id: UiOrderId, modifier: Modifier) {
    // Online orders get the order title and store purchases the ticket title. The when has no
    // else, so each UiOrderId subtype needs its own branch here.
    val title = when (id) {
        is UiOrderId.OnlineUiOrderId -> stringResource(R.string.myPurchases_online_details_order_title)
        is UiOrderId.StoreUiOrderId -> stringResource(R.string.myPurchases_online_details_ticket_title)
    }
    OrderDetailDataItem(
        title = title,
        text = id.id,
        modifier = modifier,
        textTestTag = "orderNumber"
    )
}

@Composable
private fun OrderCreationDate(date: LocalDate) {
    // The formatter is remembered, so it is not rebuilt on every recomposition.
    val dateFormatter = rememberDateFormatter()
    OrderDetailDataItem(
        stringResource(R.string.myPurchases_details_purchaseDate_title),
        dateFormatter.format(date),
        "creationDate"
    )
}

@Composable
private fun TrackingNumber(
    tracking: Tracking,
    onTrackingClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Three tracking kinds are handled. A generic link shows only an underlined subtitle that
        // opens the URL, with no number. A clickable normal tracking shows a title plus an
        // underlined number that opens the URL. A plain NormalTracking shows the number without
        // any click.
        when (tracking) {
            is Tracking.ClickableGenericTracking -> {
                Text(
                    text = stringResource(R.string.miscompras_myordersTrackingSubtitle),
                    modifier = Modifier.clickable { onTrackingClick(tracking.url) },
                    style = TextSpec.Title.M,
                    textDecoration = TextDecoration.Underline,
                )
            }

            is Tracking.ClickableNormalTracking -> {
                Text(
                    text = stringResource(R.string.myPurchases_online_details_tracking_title),
                    style = TextSpec.Title.M
                )
                Text(
                    text = tracking.number,
                    modifier = Modifier
                        .clickable { onTrackingClick(tracking.url) }
                        .testTag("trackingNumber"),
                    style = TextSpec.Body.M,
                    textDecoration = TextDecoration.Underline
                )
            }

            is Tracking.NormalTracking -> {
                OrderDetailDataItem(
                    title = stringResource(R.string.myPurchases_online_details_tracking_title),
                    text = tracking.number,
                    textTestTag = "trackingNumber"
                )
            }
        }
    }
}

/**
 * Only this helper is public besides OrderDetailItem. It draws a full-width primary button that
 * just forwards the click.
 */
@Composable
fun CollectInStoreButton(onCollectInStoreClick: () -> Unit) {
    PrimaryButton(
        stringResource(R.string.myPurchases_online_details_collectAtStore_button),
        onCollectInStoreClick,
        Modifier
            .fillMaxWidth()
            .testTag("collectInStoreButton")
    )
}

@Composable
private fun ChangesAndReturns(
    returns: Returns,
    onChangesAndReturnsClick: () -> Unit,
    onFindShopClick: () -> Unit
) {
    // Online returns show the last return date, formatted and inserted into a string resource
    // whose HTML markup is then rendered. Shop returns show a text with a link to the store
    // locator.
    when (returns) {
        is Returns.OnlineReturns -> {
            // The formatter is remembered only inside this branch, since shop returns need no
            // date.
            val dateFormatter = rememberDateFormatter()
            val maxDate = dateFormatter.format(returns.maxReturnDate)
            OrderDetailDataItem(
                title = stringResource(R.string.myPurchases_online_details_returns_title),
                text = stringResource(R.string.myPurchases_online_details_returnDate_text, maxDate).formatHtml().text
            )
        }

        Returns.ShopReturns -> {
            // getText returns a CharSequence that keeps the resource's styled spans, which
            // stringResource would flatten to plain text.
            val text = resources().getText(R.string.myPurchases_store_details_exchangesReturns_subtitle)
            // The storeLocator key is paired with the find-shop callback when the holder is built.
            // That same holder later receives the tap offsets.
            val textHolder = text.formatHtml("storeLocator" to { onFindShopClick() })
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.myPurchases_online_details_returns_title),
                    color = content.default,
                    style = TextSpec.Title.M
                )
                // ClickableText reports the character offset that was tapped, and handleClick on
                // the same holder receives it.
                ClickableText(
                    text = textHolder.text,
                    color = content.default,
                    style = TextSpec.Body.M,
                    onClick = { offset -> textHolder.handleClick(offset) }
                )
            }
        }
    }
    // Drawn after either kind of returns, so both kinds lead to the same changes-and-returns
    // action.
    SecondaryButton(
        stringResource(R.string.myPurchases_details_exchangesReturns_buttom_title),
        onChangesAndReturnsClick,
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .testTag("changesAndReturnsButton")
    )
}

@Composable
private fun OrderLines(
    modifier: Modifier,
    list: List<OrderLine>,
    onLineClick: (Id) -> Unit
) {
    // Lines are stacked 1dp apart. Each OrderLineItem receives the same onLineClick, which is
    // called with an Id.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach {
            OrderLineItem(it, onLineClick)
        }
    }
}

/**
 * Renders OrderDetailItem once for each OrderDetails from the parameter provider, inside the theme
 * wrapper. It uses a white background, 16dp side and bottom padding and no-op callbacks.
 */
@Composable
private fun OrderDetailPreview(
    @PreviewParameter(OrderDetailParameterProviders::class) orderDetails: OrderDetails
) {
    MangoThemePreviewProviders {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            OrderDetailItem(
                orderDetails = orderDetails,
                onTrackingClick = { },
                onChangesAndReturnsClick = { },
                onCollectInStoreClick = { },
                onFindShopClick = { },
                onLineClick = { }
            )
        }
    }
}
