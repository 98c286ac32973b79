/*
 * Renders the menu screen as a scaffold whose top bar is a search box and whose body is the
 * shipped-order banner; focusing the box calls openSearch.
 */
package com.pelmebex.activities.search.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.search.base.presentation.SearchBox
import com.pelmebex.core.ui.components.Scaffold

@Composable
fun MenuRoute(vm: MenuVM = hiltViewModel(), openSearch: () -> Unit) {
    // Keying remember on openSearch keeps the same focus handler across recompositions until a
    // different callback is passed.
    Scaffold(
        topBar = {
            SearchBox(
                placeholder = "Mujer",
                // Opens the search screen as soon as the box gains focus
                onFocusChange = remember(openSearch) {
                    { focused: Boolean ->
                        if (focused) openSearch()
                    }
                }
            )
        },
        content = shippedOrderBannerContent
    )
}
