/*
 * Shows the detail of one purchase by observing the view model's UI state and picking an error
 * view with a retry button, a full-screen loader, or the loaded content. The content is a
 * scrolling list: an optional multi-order banner, one item per order, a price summary and two
 * accordions. Below the list sit bottom sheets that appear only while the success state carries
 * collect-in-store or returns data. Accordion expansion is kept in local remembered state. Opening
 * or closing sheets, downloads and return-method choices all go back to the view model as
 * callbacks.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.presentation.detail.components.CollectInStoreModalBottomSheet
import com.pelmebex.activities.client.mypurchases.presentation.detail.components.MultiOrderBanner
import com.pelmebex.activities.client.mypurchases.presentation.detail.components.OrderDetailItem
import com.pelmebex.activities.client.mypurchases.presentation.detail.components.PurchaseAccordion
import com.pelmebex.navigator.getActivity
import com.pelmebex.product.domain.model.Id
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.HandleSecureScreen

@Composable
fun MyPurchaseDetailScreen(
    viewModel: MyPurchaseDetailViewModel,
    onBackClick: () -> Unit,
    onTrackingClick: (String) -> Unit,
    onFindShopClick: () -> Unit,
    onLineClick: (Id) -> Unit,
) {
    val activity = LocalContext.current.getActivity()
    // Loading is passed as the initial value, so the loader is shown until the flow delivers its
    // first state.
    val uiState by viewModel.uiState.collectAsState(MyPurchaseDetailUiState.Loading)
    // Both flags start collapsed and are remembered in this composable rather than inside the
    // Success branch. A retry that passes through Loading and back to Success therefore keeps the
    // accordions as they were.
    var firstExpanded by remember { mutableStateOf(false) }
    var secondExpanded by remember { mutableStateOf(false) }

    // The secure flag is read from whichever state is current, so Loading, Error and Success each
    // supply their own value on every recomposition.
    HandleSecureScreen(activity, uiState.mustBeSecured)

    Scaffold(
        modifier =
        Modifier
            .systemBarsPadding()
            .testTag("myPurchaseDetail"),
        topBar = { TopBar(onBackClick) },
    ) {
        // The delegated state is copied into a local so the Success branch can be smart-cast and
        // read its fields.
        when (val state = uiState) {
            MyPurchaseDetailUiState.Error -> MyPurchaseDetailError(viewModel::onRetry)
            MyPurchaseDetailUiState.Loading -> FullScreenAnimatedLoader(visible = true, backgroundColor = Color.Transparent)
            is MyPurchaseDetailUiState.Success ->
                MyPurchaseDetailContent(
                    data = state.purchaseDetailData,
                    collectInStoreData = state.collectInStoreData,
                    returnsData = state.returnsData,
                    onTrackingClick = onTrackingClick,
                    onFindShopClick = onFindShopClick,
                    onLineClick = onLineClick,
                    firstAccordionExpanded = firstExpanded,
                    secondAccordionExpanded = secondExpanded,
                    onToggleFirstAccordion = { firstExpanded = !firstExpanded },
                    onToggleSecondAccordion = { secondExpanded = !secondExpanded },
                    onOpenCollectInStore = viewModel::openCollectInStore,
                    onCloseCollectInStore = viewModel::closeCollectInStore,
                    onOpenChangesAndReturns = viewModel::openChangesAndReturns,
                    onCloseChangesAndReturns = viewModel::closeChangesAndReturns,
                    onDownloadForm = viewModel::downloadFile,
                    onDownloadLabel = viewModel::downloadFile,
                    onMethodClick = viewModel::onMethodClick,
                )
        }
    }
}

/**
 * Stateless: every value and action comes from the caller. Both download callbacks receive a
 * nullable URL taken from the returns data and pass it on unchanged.
 */
@Composable
private fun MyPurchaseDetailContent(
    data: PurchaseDetailData,
    collectInStoreData: CollectInStoreData?,
    returnsData: ReturnsData?,
    onTrackingClick: (String) -> Unit,
    onFindShopClick: () -> Unit,
    onLineClick: (Id) -> Unit,
    firstAccordionExpanded: Boolean,
    secondAccordionExpanded: Boolean,
    onToggleFirstAccordion: () -> Unit,
    onToggleSecondAccordion: () -> Unit,
    onOpenCollectInStore: (String) -> Unit,
    onCloseCollectInStore: () -> Unit,
    onOpenChangesAndReturns: (String) -> Unit,
    onCloseChangesAndReturns: () -> Unit,
    onDownloadForm: (String?) -> Unit,
    onDownloadLabel: (String?) -> Unit,
    onMethodClick: (ReturnMethodName) -> Unit,
) {
    LazyColumn(
        modifier =
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
    ) {
        // For example, a purchase split into three orders shows the banner with numberOfShops = 3;
        // a single-order purchase shows no banner.
        if (data.isMultiOrder) {
            item {
                MultiOrderBanner(numberOfShops = data.orders.size)
            }
        }

        // Items are addressed by index with no keys, so each row is identified only by its
        // position in the orders list. Each row's sheet callbacks capture that order's id, so the
        // view model knows which order's data to load.
        items(data.orders.size) { index ->
            val order = data.orders[index]
            OrderDetailItem(
                orderDetails = order,
                onTrackingClick = onTrackingClick,
                onChangesAndReturnsClick = { onOpenChangesAndReturns(order.orderId.id) },
                onCollectInStoreClick = { onOpenCollectInStore(order.orderId.id) },
                onFindShopClick = onFindShopClick,
                onLineClick = onLineClick,
                modifier =
                Modifier.padding(
                    bottom = 24.dp,
                ),
            )
        }

        // The divider and the summary share one item so they always scroll together after the last
        // order.
        item {
            Divider(color = border.subtle)
            PurchaseSummary(
                summary = data.priceSummary,
                modifier =
                Modifier.padding(
                    vertical = 16.dp,
                ),
            )
        }

        // The two accordions get separate data and separate toggle state, so expanding one never
        // changes the other.
        item {
            PurchaseAccordion(
                data = data.firstAcordion,
                expanded = firstAccordionExpanded,
                onExpandedChange = onToggleFirstAccordion,
                modifier =
                Modifier.padding(
                    vertical = 12.dp,
                ),
            )
        }
        item {
            PurchaseAccordion(
                data = data.secondAcordion,
                expanded = secondAccordionExpanded,
                onExpandedChange = onToggleSecondAccordion,
                modifier =
                Modifier.padding(
                    vertical = 12.dp,
                ),
            )
        }
    }

    // The sheets are composed outside the list, so they overlay it rather than scroll with it.
    // Dismissing only calls the view model; the sheet stays on screen until the state no longer
    // carries its data. If both values are non-null, both sheets are composed, collect-in-store
    // first.
    if (collectInStoreData != null) {
        CollectInStoreModalBottomSheet(
            collectInStoreData = collectInStoreData,
            onDismissRequest = onCloseCollectInStore,
        )
    }
    if (returnsData != null) {
        ReturnsModalBottomSheet(
            returnsData = returnsData,
            onDismissRequest = onCloseChangesAndReturns,
            onFormLinkClick = { onDownloadForm(returnsData.formUrl) },
            onLabelLinkClick = { onDownloadLabel(returnsData.labelUrl) },
            onMethodClick = onMethodClick,
        )
    }
}

@Composable
private fun MyPurchaseDetailError(onRetry: () -> Unit) {
    // Fills the area under the top bar and centres the message and button both vertically and
    // horizontally.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.myPurchases_error_purchasesUnavailable_bodycopy),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = content.default,
            style = TextSpec.Body.M,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Tapping retry calls the view model's retry action; the screen shows whatever state the
        // view model emits next.
        PrimaryButton(
            text = stringResource(R.string.myPurchases_errorAll_retry_button),
            onClick = onRetry,
            modifier = Modifier.testTag("errorStateButton"),
        )
    }
}

@Composable
private fun TopBar(onBackClick: () -> Unit) {
    // Placed in the scaffold's top bar slot, so the title and back action stay visible in the
    // loading, error and success states alike.
    Topbar(
        title = stringResource(R.string.myPurchases_details_title),
        navigationIcon = R.drawable.ic_arrow_back,
        navigationAction = onBackClick,
        navigationDescription = stringResource(R.string.accessibility_back_button),
    )
}

@Composable
@Preview
fun MyPurchaseDetailErrorPreview() {
    // Only the error view is previewed, because it needs nothing but a no-op retry callback and no
    // view model.
    MyPurchaseDetailError(onRetry = {})
}
