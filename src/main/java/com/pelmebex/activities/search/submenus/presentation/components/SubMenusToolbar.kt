/*
 * Draws a top bar holding one back button pinned to the top-left corner, over the same background
 * colour as the bar; tapping the button calls onBackClick and does nothing else.
 */
package com.pelmebex.activities.search.submenus.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec

@Composable
fun SubMenusToolbar(
  modifier: Modifier = Modifier,
  onBackClick: () -> Unit,
) {
  Box(modifier = modifier
    .background(ColorSpec.Background1), contentAlignment = Alignment.TopStart) {
    // The chain pads 16dp around a 24dp size, so the button measures 16 + 24 + 16 = 56dp square,
    // and the testTag lets UI tests find it.
    IconButton(
      icon = R.drawable.ic_arrow_back,
      modifier = Modifier
        .background(ColorSpec.Background1)
        .padding(16.dp)
        .size(24.dp)
        .align(Alignment.TopStart)
        .testTag("backButton"),
      contentDescription = stringResource(R.string.accessibility_back_button),
      onClick = onBackClick,
    )
  }
}
