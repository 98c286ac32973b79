/*
 * Shows a paged history of loyalty likes transactions inside a scaffold whose top bar pops the
 * back stack. The view model's paging flow is collected into lazy paging items. The list content
 * branches on the refresh load state: a loader while loading, an empty message on error or when
 * nothing loaded, then one row per transaction between two spacer items. Each row gets its icon
 * from the transaction type and formats dates and signed amounts with the remembered date
 * formatter.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType

import com.pelmebex.core.presentation.formatter.impl.rememberDateFormatter
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.loaders.AnimatedLoader
import com.pelmebex.ui.foundation.list.ListItem
import com.pelmebex.ui.theme.text.TextSpec

import java.util.Date
import java.util.Locale

@Composable
fun LikesHistoryRoute(
    navHostController: NavHostController,
    model: LikesHistoryViewModel = hiltViewModel(),
) {
    LocalCountrySettings.current

    val dateFormatter = rememberDateFormatter()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("likesHistory"),
        topBar = {
            Topbar(
                title = stringResource(id = R.string.club_likesHistory_title),
                navigationIcon = R.drawable.ic_arrow_back,
                navigationAction = remember(navHostController) { { navHostController.popBackStack() } },
                navigationDescription = stringResource(id = com.pelmebex.activities.R.string.accessibility_back_button),
                modifier = Modifier.testTag("loyaltyTitle"),
            )
        },
    ) {
        // Collecting here exposes load states and item count, which the list content below reads
        // to choose what to draw.
        val transactions = model.state.collectAsLazyPagingItems()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = remember(transactions, dateFormatter) {
                {
                    verticalMargin()

                    // Only the refresh state is checked, so append loading or errors add no loader
                    // or message. Example: refresh NotLoading with itemCount 0 gives margin, empty
                    // text, no rows, margin.
                    if (transactions.loadState.refresh is LoadState.Loading) {
                        item {
                            AnimatedLoader(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentWidth(Alignment.CenterHorizontally),
                            )
                        }
                    } else if (transactions.loadState.refresh is LoadState.Error) {
                        emptyState()
                    } else if ((transactions.loadState.refresh is LoadState.NotLoading) &&
                        (transactions.itemCount < 1)
                    ) {
                        emptyState()
                    }

                    // Rows are still emitted after a loader or empty message, so a refresh that
                    // keeps old items shows both.
                    items(
                        count = transactions.itemCount,
                        contentType = transactions.itemContentType { "Transactions" },
                    ) { index ->
                        transactions[index]?.let { promotion ->
                            with(dateFormatter) {
                                ListItem(
                                    resourceId = getCurrentIcon(promotion.type),
                                    title = promotion.comment,
                                    body = if (promotion.type == "BIRTHDAY") {
                                        stringResource(
                                            id = R.string.club_likesHistory_expiration_text,
                                            format(Date(promotion.availableDate)),
                                        )
                                    } else {
                                        null
                                    },
                                    amount1 = promotion.positiveOperation?.amountSigned?.let {
                                        stringResource(
                                            id = R.string.club_likesHistory_balanceLikes_text,
                                            it,
                                        )
                                    },
                                    amount2 = promotion.negativeOperation?.amountSigned?.let {
                                        stringResource(
                                            id = R.string.club_likesHistory_balanceLikes_text,
                                            it,
                                        )
                                    },
                                    date = format(Date(promotion.startDate)),
                                    modifier = Modifier.testTag("likesHistoryItem-$index"),
                                )
                            }
                        }
                    }

                    verticalMargin()
                }
            },
        )
    }
}

@Suppress("UnsafeCallOnNullableType")
private fun getCurrentIcon(type: String): Int {
    // Locale.ROOT keeps the uppercasing independent of the device language. Example: "online_buy"
    // becomes "ONLINE_BUY" and gets the shopping bag; any unlisted type falls back to the info
    // icon.
    return when (type.uppercase(Locale.ROOT)) {
        "UNKNOWN" -> R.drawable.ic_mly_info
        "RECYCLE" -> R.drawable.ic_mly_recycling
        "OTHER" -> R.drawable.ic_mly_info
        "BUY" -> R.drawable.ic_mly_shopping_bag
        "ONLINE_BUY" -> R.drawable.ic_mly_shopping_bag
        "RETURN" -> R.drawable.ic_mly_return_bag
        "ONLINE_RETURN" -> R.drawable.ic_mly_return_bag
        "APP_CHECKIN" -> R.drawable.ic_mly_check_in
        "APP_DOWNLOAD" -> R.drawable.ic_mly_download_app
        "REWARD" -> R.drawable.ic_mly_ticket
        "BIRTHDAY" -> R.drawable.ic_mly_birthday
        "PRESENT" -> R.drawable.ic_mly_gift
        "STORE_IDENTIFICATION" -> R.drawable.ic_mly_store_identifier
        "SUBTRACT" -> R.drawable.ic_mly_calendar
        "COLLECT_STORE" -> R.drawable.ic_mly_store
        "TRANSFER_LIKES" -> R.drawable.ic_mly_donation
        "ONG" -> R.drawable.ic_mly_donation
        else -> R.drawable.ic_mly_info
    }
}

/**
 * A separate content type lets the lazy list reuse this 32dp spacer apart from transaction rows.
 */
private fun LazyListScope.verticalMargin() {
    item(
        contentType = "padding",
        content = {
            Spacer(modifier = Modifier.height(32.dp))
        },
    )
}

private fun LazyListScope.emptyState() = item {
    Text(
        text = stringResource(id = R.string.club_likesHistory_empty),
        style = TextSpec.Body.M,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { liveRegion = LiveRegionMode.Polite },
    )
}
