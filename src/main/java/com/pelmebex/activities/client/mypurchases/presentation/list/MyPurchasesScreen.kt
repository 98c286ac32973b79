/*
 * Renders the purchases screen from the view model's UI state: a scaffold whose top bar may show a
 * contextual help button, and whose body switches between error, loading, empty and success
 * layouts. On success, a lazy list shows each purchase, then an optional trailing "view more" row
 * driven by ViewMoreUiState, and an optional returns footer pinned below the list. User actions go
 * back to the view model through onRetry, navigateToHome, onPurchaseClick and onViewMore. Two
 * feature switches gate the help button and the footer, and the previews build the content from
 * one fake purchase.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.presentation.ContextualHelpButton
import com.pelmebex.activities.client.help.presentation.ContextualHelpType
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.presentation.list.components.PurchaseItem
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.ContextualMessage
import com.pelmebex.ui.foundation.ContextualMessageLevel
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun MyPurchasesScreen(
    model: MyPurchasesViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // The state is collected with lifecycle awareness, so this screen stops receiving updates
    // while it is below the started state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The context is read here in composable scope because navigateToHome needs one and the click
    // lambda cannot read composition locals itself.
    val context = LocalContext.current
    val featureSwitch = LocalFeatureSwitch.current
    // showHelp is true only when the switch is on and the state is Success with isEmpty false. For
    // any other state the safe cast yields null, and null == false is false, so help is hidden
    // while loading, on error or when empty.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .testTag("myPurchases"),
        topBar = {
            val showHelp =
                featureSwitch.isMyPurchasesContextualHelpEnabled && (uiState as? MyPurchasesUiState.Success)?.isEmpty == false
            TopBar(onBackClick, showHelp)
        }
    ) { contentPadding ->
        when (val state = uiState) {
            MyPurchasesUiState.Error -> {
                // Retry is delegated entirely to the view model, which is expected to move the
                // state back through Loading.
                MyPurchasesError(onRetry = model::onRetry)
            }
            MyPurchasesUiState.Loading -> {
                FullScreenAnimatedLoader(visible = true)
            }
            MyPurchasesUiState.Empty -> {
                // The discover button hands navigation to the view model with the captured
                // context.
                MyPurchasesEmptyState(
                    onDiscoverClick = {
                        model.navigateToHome(context)
                    }
                )
            }
            is MyPurchasesUiState.Success -> {
                // With the switch off the footer is forced to null, which makes MyPurchasesContent
                // skip it even if the state provides one.
                val footer = if (featureSwitch.isNewChangesAndReturnsEnabled) state.returnsFooter else null
                MyPurchasesContent(
                    purchases = state.purchases,
                    viewMoreState = state.viewMoreUiState,
                    footer = footer,
                    onPurchaseClick = model::onPurchaseClick,
                    onViewMoreClick = model::onViewMore,
                )
            }
        }
    }
}

@Composable
private fun MyPurchasesContent(
    purchases: List<PurchaseInfo>,
    viewMoreState: ViewMoreUiState?,
    footer: ReturnsFooter?,
    onPurchaseClick: (String, Boolean) -> Unit,
    onViewMoreClick: () -> Unit
) {
    val listState = rememberLazyListState()

    // The effect restarts whenever viewMoreState changes. When it becomes Error, it scrolls to the
    // last item, which is the view more row showing the error, since that row is always appended
    // last when the state is non-null. For example, four purchases plus that row give five items,
    // so it scrolls to index 4.
    LaunchedEffect(viewMoreState) {
        if (viewMoreState is ViewMoreUiState.Error) {
            listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
        }
    }

    Column {
        // weight(1f) lets the list take the remaining height, so the footer stays visible below it
        // instead of scrolling away with the items.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(purchases) {
                // The click lambda is remembered per row, keyed on the callback and the purchase,
                // so PurchaseItem gets a stable lambda across recompositions unless either of them
                // changes.
                val onClick = remember(onPurchaseClick, it) {
                    { onPurchaseClick(it.id, it.isOnline) }
                }
                PurchaseItem(purchaseInfo = it, onClick = onClick)
            }
            // A null viewMoreState means no trailing row at all, so the list ends with the last
            // purchase.
            if (viewMoreState != null) {
                item {
                    ViewMoreContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        state = viewMoreState,
                        onViewMoreClick = onViewMoreClick
                    )
                }
            }
        }
        if (footer != null) {
            ReturnsFooter(footer)
        }
    }
}

@Composable
private fun ReturnsFooter(footer: ReturnsFooter) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The info text is optional, and the button below it is always shown whenever a footer
        // exists.
        if (footer.showInfoText) {
            Text(
                text = "Devuelve artículos de varios pedidos a la vez",
                color = content.strong,
                textSpec = TextSpec.Body.S,
                modifier = Modifier.padding(bottom = 12.dp)
            )
        }
        PrimaryButton(
            text = "Cambios y devoluciones",
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Maps each view more state to a widget. Error shows a message whose retry link calls the same
 * onViewMoreClick, so retrying is simply another view more request. Loading and Success both show
 * the button and differ only in its loading flag and test tag.
 */
@Composable
internal fun ViewMoreContent(
    modifier: Modifier,
    state: ViewMoreUiState,
    onViewMoreClick: () -> Unit
) {
    when (state) {
        ViewMoreUiState.Error -> {
            ContextualMessage(
                modifier = modifier.testTag("viewMoreContextualMessageError"),
                level = ContextualMessageLevel.Error,
                message = stringResource(id = R.string.myPurchases_error_loadingPurchases_bodycopy),
                showIcon = false,
                link = stringResource(id = R.string.myPurchases_error_loadingPurchases_retry_button),
                onLinkClick = onViewMoreClick
            )
        }
        ViewMoreUiState.Loading -> {
            ViewMoreButton(
                modifier = modifier.testTag("viewMoreButtonLoading"),
                loading = true,
                onClick = onViewMoreClick
            )
        }
        ViewMoreUiState.Success -> {
            ViewMoreButton(
                modifier = modifier.testTag("viewMoreButtonSuccess"),
                loading = false,
                onClick = onViewMoreClick
            )
        }
    }
}

@Composable
private fun ViewMoreButton(
    modifier: Modifier,
    loading: Boolean,
    onClick: () -> Unit
) {
    // A true loading flag maps to ButtonState.Loading and false maps to Enabled.
    SecondaryButton(
        text = stringResource(id = R.string.myPurchases_loadMore_button),
        state = if (loading) ButtonState.Loading else ButtonState.Enabled,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
private fun MyPurchasesEmptyState(onDiscoverClick: () -> Unit) {
    // The empty and error layouts share EmptyState and pass the same first two positional flags.
    // Besides the strings, tag and callback, they differ only in the third flag.
    EmptyState(
        onButtonClick = onDiscoverClick,
        modifier = Modifier.fillMaxSize(),
        screenTag = "emptyState:",
        false,
        true,
        false,
        title = stringResource(id = R.string.myPurchases_empty_title),
        description = stringResource(id = R.string.myPurchases_empty_bodycopy),
        buttonText = stringResource(id = R.string.myPurchases_empty_discover_button)
    )
}

@Composable
private fun MyPurchasesError(onRetry: () -> Unit) {
    // Full-screen error used when the initial load fails. Its button calls the view model's retry
    // directly.
    EmptyState(
        onButtonClick = onRetry,
        modifier = Modifier.fillMaxSize(),
        screenTag = "errorState:",
        false,
        true,
        true,
        title = stringResource(id = R.string.myPurchases_error_unavailable_title),
        description = stringResource(id = R.string.myPurchases_error_unavailable_bodycopy),
        buttonText = stringResource(id = R.string.myPurchases_error_unavailable_retry_button)
    )
}

@Composable
private fun TopBar(
    onBackClick: () -> Unit,
    showHelp: Boolean
) {
    // The help button is placed in the actions slot only when showHelp is true, so the bar
    // otherwise shows just the title and back navigation.
    Topbar(
        title = stringResource(id = R.string.myPurchases_title),
        navigationIcon = R.drawable.ic_arrow_back,
        navigationAction = onBackClick,
        navigationDescription = stringResource(id = R.string.accessibility_back_button),
        actions = {
            if (showHelp) {
                ContextualHelpButton(type = ContextualHelpType.MyPurchases)
            }
        }
    )
}

/**
 * Preview data only: one order whose linesCount of 2 matches the two lines. Both lines share the
 * same id and differ only in status.
 */
private val fakePurchaseInfo = PurchaseInfo(
    id = "purchaseId",
    isOnline = true,
    orders = listOf(
        OrderInfo(
            id = "orderId",
            title = Message.Text("Order title"),
            subtitle = Message.Text("Order subtitle"),
            isAlert = false,
            linesCount = 2
        )
    ),
    lines = listOf(
        LineInfo(id = "lineId", status = LineStatus.AVAILABLE, null),
        LineInfo(id = "lineId", status = LineStatus.RETURNED, null)
    )
)

@Composable
@Preview(showBackground = true)
private fun MyPurchasesContentPreview() {
    // (0..3) produces four references to the same purchase. The list is built without item keys,
    // so the repeated ids do not clash.
    MyPurchasesContent(
        purchases = (0..3).map { fakePurchaseInfo },
        viewMoreState = ViewMoreUiState.Success,
        footer = ReturnsFooter(showInfoText = true),
        onPurchaseClick = { _, _ -> },
        onViewMoreClick = {},
    )
}

@Composable
@Preview(showBackground = true)
private fun MyPurchasesErrorPreview() {
    // Previews the full-screen error with a no-op retry.
    MyPurchasesError(onRetry = {})
}

@Composable
@Preview(showBackground = true)
private fun MyPurchasesEmptyStatePreview() {
    // Previews the empty state with a no-op discover action.
    MyPurchasesEmptyState(onDiscoverClick = {})
}
