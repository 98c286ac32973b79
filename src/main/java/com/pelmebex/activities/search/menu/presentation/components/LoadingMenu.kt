/*
 * Shows a full-screen loading skeleton for a menu list. Eight identical placeholder rows are
 * stacked in a lazy column with 8 dp outer padding and 4 dp between rows.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.placeholder
import com.pelmebex.ui.theme.color.ColorSpec

/**
 * Each call adds exactly one item. The item is a rounded box whose height comes from its width
 * through aspectRatio 3.98, so a 398 dp wide row is 100 dp tall. Clipping comes before the
 * background so the fill keeps the rounded corners.
 */
internal val MenuItemsLoading: LazyListScope.() -> Unit = {
    item {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ColorSpec.Background1)
                .aspectRatio(3.98F)
                .placeholder(visible = true)
        )
    }
}

@Composable
fun LoadingMenu() {
    LazyColumn(
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier.fillMaxSize()
    ) {
        // Each call adds one row, so these eight calls make eight skeleton rows. Add or remove
        // calls to change the count.
        MenuItemsLoading()
        MenuItemsLoading()
        MenuItemsLoading()
        MenuItemsLoading()
        MenuItemsLoading()
        MenuItemsLoading()
        MenuItemsLoading()
        MenuItemsLoading()
    }
}
