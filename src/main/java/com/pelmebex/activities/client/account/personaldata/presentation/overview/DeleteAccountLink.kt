/*
 * Renders the delete-account link as underlined, start-aligned text in the regular medium body
 * style.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * It is declared on RowScope, so it can only be called inside a Row's content, and this call
 * attaches no click handling.
 */
@Composable
internal fun RowScope.DeleteAccountLink() {
    Text(
        text = stringResource(id = R.string.myAccount_myDetails_deleteAccount_link),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Start,
        textStyle = TextSpec.Body.M.Regular,
    )
}
