/*
 * Shows the this-or-that tutorial hint as a single text on a rounded surface in the theme's
 * inverse background colour, with a preview entry point.
 */
package com.pelmebex.activities.thisorthat.presentation.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.R
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.MangoTheme

@Composable
fun SelectorTutorial(
    modifier: Modifier = Modifier,
) = Surface(
    modifier = modifier.testTag("thisOrThatTutorial"),
    shape = RoundedCornerShape(24.dp),
    color = MangoTheme.background.inverse,
) {
    // The text uses the on-inverse content colour so it stays readable against the inverse
    // background set on the surface.
    Text(
        text = stringResource(R.string.thisorthat_tutorial),
        color = MangoTheme.content.default.onInverse,
    )
}

/**
 * The preview calls the component with its default Modifier and no other setup.
 */
@Preview
@Composable
fun SelectorTutorialPreview() = SelectorTutorial()
