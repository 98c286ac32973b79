/*
 * Starts the purchase-detail activity with a purchase id and an online flag packed into its
 * extras, and hosts that activity's content in a Compose NavHost whose graph holds a single
 * destination. The host gets its view model from Hilt and its controller from the Navigator in
 * composition, and passes both to the screen with the caller's callbacks.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id

fun Navigator.openPurchaseDetail(purchaseId: String, isOnline: Boolean) =
    activity(MyPurchaseDetailActivity::class) {
        putExtras(
            Bundle().apply {
                // with() brings the activity companion's Bundle properties into scope, and
                // this@apply keeps the new Bundle as their receiver instead of the companion.
                with(MyPurchaseDetailActivity) {
                    this@apply.purchaseId = purchaseId
                    this@apply.isOnline = isOnline
                }
            }
        )
    }

@Composable
fun MyPurchaseDetailNavHost(
    onBackClick: () -> Unit,
    onTrackingClick: (String) -> Unit,
    onFindShopClick: () -> Unit,
    onLineClick: (Id) -> Unit
) {
    val viewModel: MyPurchaseDetailViewModel = hiltViewModel()
    val navigator: Navigator = localNavigator.current
    val navController = navigator.getNavController()

    // Keyed on the view model and every callback, so the graph lambda is rebuilt only when one of
    // them changes.
    val graph: NavGraphBuilder.() -> Unit = remember(
        /* keys = */ viewModel,
        onBackClick,
        onTrackingClick,
        onFindShopClick,
        onLineClick
    ) {
        {
            composable<MyPurchaseDetail> {
                MyPurchaseDetailScreen(
                    viewModel = viewModel,
                    onBackClick = onBackClick,
                    onTrackingClick = onTrackingClick,
                    onFindShopClick = onFindShopClick,
                    onLineClick = onLineClick
                )
            }
        }
    }

    // MyPurchaseDetail is both the start and the only route, so the host always shows the detail
    // screen.
    NavHost(
        navController = navController,
        startDestination = MyPurchaseDetail,
        builder = graph
    )
}
