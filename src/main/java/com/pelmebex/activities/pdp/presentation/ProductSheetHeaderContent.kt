/*
 * Draws a sheet header in the caller's ColumnScope, passing the current background colour from a
 * State to the stored header lambda.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

internal class ProductSheetHeaderContent(
    private val header: @Composable ColumnScope.(headerBackgroundColor: ColorToken<out BackgroundRole>) -> Unit,
    private val headerBackgroundColor: State<ColorToken<out BackgroundRole>>
) {

    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        // Reading the State during composition means a colour change recomposes the header.
        bottomSheetScope.header(headerBackgroundColor.value)
    }
}
