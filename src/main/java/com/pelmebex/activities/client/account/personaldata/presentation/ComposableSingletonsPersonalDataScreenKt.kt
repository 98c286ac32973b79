/*
 * Holds a composable lambda that renders the delete account link text as underlined, start-aligned
 * Text inside a RowScope, ready to pass as button content.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text

/**
 * As a val of an object, the lambda is created once and the same instance is reused by every
 * caller.
 */
internal object ComposableSingletonsPersonalDataScreenKt {
    // Underlined "delete account" link shown as button content
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.myAccount_myDetails_deleteAccount_link),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Start
        )
    }
}
