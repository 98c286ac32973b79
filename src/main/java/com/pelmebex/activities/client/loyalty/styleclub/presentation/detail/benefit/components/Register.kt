/*
 * Stacks the title above the body text, 8 dp apart; both strings are shown exactly as given, with
 * no lookup or fallback.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * How to take part in a benefit: a title over the enrolment text.
 */
@Composable
internal fun Register(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the column, so any padding or width the caller sets applies to
    // both texts together.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, textSpec = TextSpec.Title.S)
        Text(text = text, textSpec = TextSpec.Body.M)
    }
}
