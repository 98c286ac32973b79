/*
 * Composables for the catalog toolbar: CatalogHeader passes its arguments to the shared Header
 * with a back-arrow icon, and BagIcon draws a bag button with an optional item counter. The
 * previews show BagIcon placed in the header's action slot.
 */
package com.pelmebex.activities.plp.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Header
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CatalogHeader(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = null,
    onBackClick: () -> Unit,
    action: @Composable () -> Unit = {},
) = Header(
    title = title,
    icon = R.drawable.ic_arrow_back,
    iconOnClick = onBackClick,
    modifier = modifier,
    subtitle = subtitle,
    false,
    action = { action() }
)

/**
 * The Box lets the counter sit over the button's top-end corner, and a negative count also hides
 * the badge.
 */
@Composable
fun BagIcon(
    modifier: Modifier = Modifier,
    itemCount: Int = 0,
    onBagClick: () -> Unit,
) = Box(modifier = modifier) {
    IconButton(
        icon = R.drawable.ic_bag_outline,
        onClick = onBagClick,
        modifier = Modifier.testTag("bagButton")
    )
    // The counter badge is only shown when the bag has items
    if (itemCount > 0) {
        // Both paddings come before align, so the text is inset 10dp from the top and 4dp from the
        // sides within that corner. For example, 99 items shows "99".
        Text(
            text = itemCount.toString(),
            textSpec = TextSpec.Uppercase.S,
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 4.dp)
                .align(Alignment.TopEnd)
                .testTag("bagCounter"),
        )
    }
}

@PlpPreview
@Composable
fun BagIconPreview() = BagIcon(itemCount = 1, onBagClick = {})

/**
 * The 99-item counter shows how a two-digit badge looks inside the header.
 */
@PlpPreview
@Composable
fun ToolbarPreview() = CatalogHeader(
    title = "Toolbar title :)",
    onBackClick = {},
    action = { BagIcon(itemCount = 99, onBagClick = {}) }
)
