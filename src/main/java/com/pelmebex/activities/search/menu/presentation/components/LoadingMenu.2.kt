package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingMenu() {
    // Fixed at eight placeholders whatever the screen height. fillMaxSize makes the list take the
    // whole area while loading.
    LazyColumn(
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier.fillMaxSize()
    ) {
        item { MenuItemLoading() }
        item { MenuItemLoading() }
        item { MenuItemLoading() }
        item { MenuItemLoading() }
        item { MenuItemLoading() }
        item { MenuItemLoading() }
        item { MenuItemLoading() }
        item { MenuItemLoading() }
    }
}
