/*
 * Draws the top of a checkout login sheet as one column, from top to bottom: a handle icon, a
 * title read from a string resource, and a 1 dp divider. The caller's modifier applies only to the
 * outer column, not to the children inside it.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.color.gray30
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun Header(
    @StringRes title: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns its children to the start. Putting fillMaxWidth before
        // wrapContentWidth lets the icon take the full row and then center itself within it.
        Icon(
            id = R.drawable.ic_sheet_control,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(align = Alignment.CenterHorizontally),
            token = ColorToken.Custom<ContentRole>(color = gray60),
        )
        // The title fills the row and uses centered text alignment, so it sits centered even
        // though the column aligns to the start. The 16 dp padding applies on every side.
        Text(
            text = stringResource(title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
            textSpec = TextSpec.Title.M,
        )
        // Drawn last, the divider spans the column's width directly beneath the padded title.
        Divider(
            color = ColorToken.Custom<BorderRole>(color = gray30),
            thickness = 1.dp,
        )
    }
}
