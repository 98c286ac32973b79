/*
 * Holds one shared composable that shows a product-list string resource as Title.M text, indented
 * 4 dp from the start.
 */
package com.pelmebex.product.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSizeSelectorKt {
    /**
     * The AnimatedVisibilityScope receiver means it can only run as AnimatedVisibility content, so
     * the text appears and disappears with that visibility.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            stringResource(R.string.productlist_listadoProductoGuiaTallas),
            Modifier.padding(start = 4.dp),
            style = TextSpec.Title.M,
        )
    }
}
