/*
 * Acts as a composable lambda that takes the scaffold's inner padding and fills
 * BottomSheetLayout's slots through four small function objects, one per slot. The same scroll
 * state goes both to the layout and to the content slot, so both work from one scroll position.
 * The header slot gets the colour State object rather than its value, so the colour is read only
 * when the header composes.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.MSCItem
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.components.BottomSheetLayout
import com.pelmebex.activities.pdp.presentation.SheetState
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

// Screen body of the benefit detail: the benefit image with a bottom sheet holding header, content and CTA footer.
internal class DetailBottomSheetContent(
    private val testTag: String,
    private val bottomSheetState: SheetState,
    private val sheetContentScrollState: ScrollState,
    private val header: @Composable (ColumnScope.(backgroundColor: ColorToken<BackgroundRole>) -> Unit),
    private val headerBackgroundColor: State<ColorToken<BackgroundRole>>,
    private val state: BenefitDetailScreenUiState.Success,
    private val onCTAClick: (MSCItem) -> Unit,
    private val modifier: Modifier
) : @Composable (innerPadding: PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The layout gets its own tag, the given tag plus ":bottomsheet", e.g. "detail" becomes
        // "detail:bottomsheet". The caller's modifier is not used here; it goes to the content
        // slot instead, so any size or padding it sets applies inside the sheet rather than to the
        // whole layout.
        val currentModifier: Modifier = Modifier.testTag(testTag + ":bottomsheet")
        BottomSheetLayout(
            bottomSheetState = bottomSheetState,
            sheetContentScrollState = sheetContentScrollState,
            sheetHeader = DetailSheetHeader(header, headerBackgroundColor),
            modifier = currentModifier,
            sheetImage = DetailSheetImage(state, testTag),
            sheetFooter = DetailSheetFooter(state, onCTAClick),
            sheetContent = DetailSheetContent(state, modifier, sheetContentScrollState, testTag)
        )
    }
}
