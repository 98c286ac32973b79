/*
 * Keeps one no-op composable per item id, so callers can pass empty item content without a new
 * lambda.
 */
package com.pelmebex.product.ui.components

import androidx.compose.runtime.Composable
import com.pelmebex.product.domain.model.Item

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsProductCarouselKt {
    // Contenido vacío para cada item
    internal val lambda_1: @Composable (Item.Id) -> Unit = {}
}
