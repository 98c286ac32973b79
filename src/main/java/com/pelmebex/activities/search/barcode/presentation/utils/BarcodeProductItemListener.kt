/*
 * Navigates to the detail screen shortly after the view model reports a product item.
 */
package com.pelmebex.activities.search.barcode.presentation.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.search.barcode.presentation.BarcodeViewModel
import com.pelmebex.product.domain.model.Id
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map

@Composable
fun BarcodeProductItemListener(
    vm: BarcodeViewModel,
    goToProductDetail: (Id) -> Unit
) {
    val productItem by vm.state.map { it.productItem }.collectAsStateWithLifecycle(null)
    // Until an item exists, the effect below stays out of composition; if it turns null again, the
    // pending navigation is cancelled.
    if (productItem == null) return

    // Keyed on Unit, so a later item does not restart it.
    LaunchedEffect(Unit) {
        // Short delay before navigating to the product detail
        delay(250L)
        goToProductDetail(productItem!!)
    }
}
