/*
 * Adapts the caller's header lambda, which needs a background colour, to the parameterless header
 * slot.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

internal class DetailSheetHeader(
    private val header: @Composable (ColumnScope.(backgroundColor: ColorToken<BackgroundRole>) -> Unit),
    private val headerBackgroundColor: State<ColorToken<BackgroundRole>>
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Reading value here subscribes this call to the State, so the header recomposes when the
        // colour changes.
        scope.header(headerBackgroundColor.value)
    }
}
