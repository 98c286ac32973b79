/*
 * Renders a profile section that lists recent purchase orders. Each order is a clickable carousel
 * with a status header and one image per order line. RecentPurchase loops over the orders and
 * wraps each one in a Box that opens the purchase by its id. It gives Carousel a header built by
 * PurchaseStateHeader and an item builder, orderImagesCarrusel. The header picks its title and
 * warning alert from the order status and the stock states of its lines, and the carousel dims the
 * images of out-of-stock lines.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLines
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.Carousel
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun RecentPurchase(
    recentPurchases: List<PurchaseOrder>,
    openRecentPurchases: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.semantics { testTag = "recentPurchase" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The plural title is used only when there are two or more orders, so one order or an
        // empty list gets the singular title. An empty list renders just this title.
        Text(
            text = if (recentPurchases.size > 1) stringResource(R.string.profile_lastPurchase_plural_title) else stringResource(R.string.profile_lastPurchase_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            textSpec = TextSpec.Uppercase.L,
        )
        // The first order gets 8dp of top padding in its header and later orders get 16dp, which
        // separates consecutive carousels. A null purchaseId is passed to the click callback as an
        // empty string.
        recentPurchases.forEachIndexed { index, purchase ->
            Box(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {}
                    .clickable { openRecentPurchases(purchase.purchaseId.orEmpty()) },
                contentAlignment = Alignment.TopStart,
            ) {
                // The item width that Carousel supplies to its content lambda is forwarded
                // unchanged to every image item.
                Carousel(
                    numVisibleItems = 2,
                    header = {
                        PurchaseStateHeader(
                            order = purchase,
                            modifier = Modifier.padding(top = if (index == 0) 8.dp else 16.dp, bottom = 16.dp),
                        )
                    },
                ) { itemWidth ->
                    orderImagesCarrusel(
                        lines = purchase.lines,
                        itemWidth = itemWidth,
                    )
                }
            }
        }
    }
}

@Composable
private fun PurchaseStateHeader(
    order: PurchaseOrder,
    modifier: Modifier,
) {
    val currentState = order.status
    // Branch order matters because the all-out-of-stock check runs before any status check. For
    // example, a Delivered order whose lines are all OUTOFSTOCK shows the total-stock title. Since
    // all() returns true for an empty list, an order with no lines also gets that title. An
    // unmatched status yields null.
    val orderStatusTitle = when {
        order.lines.all { it.status == PurchaseLineStatus.OUTOFSTOCK } -> R.string.profile_lastPurchase_totalStock_title
        currentState is OldOrderStatus.Cancelled -> R.string.profile_lastPurchase_cancelled_title
        // The Created, Received and Reserved statuses share one title.
        currentState is OldOrderStatus.Created || currentState is OldOrderStatus.Received || currentState is OldOrderStatus.Reserved -> R.string.profile_lastPurchase_created_title
        currentState is OldOrderStatus.Rejected -> R.string.profile_lastPurchase_rejected_title
        currentState is OldOrderStatus.Delivered -> R.string.profile_lastPurchase_delivered_title
        currentState is OldOrderStatus.Denied -> R.string.profile_lastPurchase_denied_title
        currentState is OldOrderStatus.CancelationInProgress -> R.string.profile_lastPurchase_cancelledInProgress_title
        currentState is OldOrderStatus.InDroppoint -> R.string.profile_lastPurchase_droppoint_title
        currentState is OldOrderStatus.InPreparation -> R.string.profile_lastPurchase_preparation_title
        currentState is OldOrderStatus.InStore -> R.string.profile_lastPurchase_store_title
        currentState is OldOrderStatus.OnDelivery -> R.string.profile_lastPurchase_delivery_title
        currentState is OldOrderStatus.Shipped -> R.string.profile_lastPurchase_shipped_title
        currentState is OldOrderStatus.Ready -> R.string.profile_lastPurchase_ready_title
        else -> null
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No title row is drawn when no branch matched.
        orderStatusTitle?.let {
            Text(
                text = stringResource(orderStatusTitle),
                textSpec = TextSpec.Uppercase.S,
            )
        }
        // The address and its spacer appear only when the address is non-null, and the text is
        // capped at two lines.
        order.address?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = it,
                textSpec = TextSpec.Body.S,
                maxLines = 2,
            )
        }
        // These flags set the alert priority. Mixed stock wins first, then all out of stock, then
        // status. For example, lines [AVAILABLE, OUTOFSTOCK] give the partial-stock alert whatever
        // the status is, and an empty line list gives the total-stock alert.
        val hasAvailable = order.lines.any { it.status == PurchaseLineStatus.AVAILABLE }
        val hasOutOfStock = order.lines.any { it.status == PurchaseLineStatus.OUTOFSTOCK }
        val hasAllOutOfStock = order.lines.all { it.status == PurchaseLineStatus.OUTOFSTOCK }
        val alert = when {
            // Both stock alerts format the purchase id into the string, using an empty string when
            // the id is null.
            hasAvailable && hasOutOfStock -> stringResource(
                R.string.profile_lastPurchase_preparation_partialStock_alert,
                order.purchaseId.orEmpty(),
            )

            hasAllOutOfStock -> stringResource(
                R.string.profile_lastPurchase_totalStock_alert,
                order.purchaseId.orEmpty(),
            )

            currentState is OldOrderStatus.Cancelled -> stringResource(R.string.profile_lastPurchase_cancelled_alert)
            currentState is OldOrderStatus.Denied -> stringResource(R.string.profile_lastPurchase_denied_alert)
            currentState is OldOrderStatus.Rejected -> stringResource(R.string.profile_lastPurchase_rejected_alert)
            currentState is OldOrderStatus.CancelationInProgress -> stringResource(R.string.profile_lastPurchase_cancelledInProgress_alert)
            // Delivered orders show body copy rather than an alert string, yet it is still drawn
            // in the warning colour below.
            currentState is OldOrderStatus.Delivered -> stringResource(R.string.profile_lastPurchase_delivered_bodycopy)
            else -> null
        }
        alert?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = alert,
                textSpec = TextSpec.Body.S,
                color = semantic.warning,
            )
        }
    }
}

/**
 * Declared on LazyListScope so that Carousel's lazy content receives one item per order line.
 */
private fun LazyListScope.orderImagesCarrusel(
    lines: List<PurchaseLines>,
    itemWidth: Dp,
) {
    // The key joins productId, status and colorId, so an item keeps its identity across
    // recompositions while those three values stay the same.
    items(
        count = lines.size,
        key = {
            lines[it].let { purchaseLine ->
                "recentPurchase_${purchaseLine.productId}_${purchaseLine.status}_${purchaseLine.colorId}"
            }
        },
    ) { index ->
        val data = lines[index]
        // A 5:7 aspect ratio at itemWidth sets the height; for example, a 100dp width gives 140dp.
        Box(
            modifier = Modifier
                .width(itemWidth)
                .fillMaxWidth()
                .aspectRatio(5f / 7f),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null imageUrl becomes an empty model string. The image height is clamped to
            // between 180dp and 200dp inside the box.
            NewImage(
                model = data.imageUrl.orEmpty(),
                token = background.surface,
                modifier = Modifier
                    .fillMaxSize()
                    .heightIn(min = 180.dp, max = 200.dp)
                    .onlyIf(data.status == PurchaseLineStatus.OUTOFSTOCK) {
                        // Out-of-stock lines are drawn at 20% opacity, while every other status is
                        // drawn fully opaque.
                        alpha(0.20f)
                    },
            )
        }
    }
}
