/*
 * Holds prebuilt composable lambdas as single shared instances, each drawing nothing or an empty
 * Box that only reserves layout space.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsProductCardKt {
    // Contenido vacío
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * Only callable in a Column scope; reserves at least 72 dp of height, with 8 dp side and 4 dp
     * top padding.
     */
    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        Box(
            Modifier
                .defaultMinSize(minHeight = 72.dp)
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp),
        )
    }

    /**
     * Height comes from the 5/7 width-to-height ratio, so 200 dp wide gives 280 dp tall.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(5f / 7),
        )
    }
}
