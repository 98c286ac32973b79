/*
 * Stores composable lambdas as top-level values, so each is created once and every caller shares
 * the same instance. One takes no receiver. The other runs inside a RowScope and lays out two
 * texts side by side: the first wraps its content, and the second fills the width that is left.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Wraps the Header composable so it can be passed wherever a parameterless composable slot is
 * expected.
 */
internal val lambda1: @Composable () -> Unit = { Header() }

// Content of the sign-in button: prompt text followed by an underlined link
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.checkout_access_signIn_text
        ),
        textSpec = TextSpec.Body.M.Light,
        modifier = Modifier.wrapContentWidth()
    )
    Text(
        text = AnnotatedString(
            stringResource(
                R.string.checkout_access_signIn_link
            )
        ),
        textSpec = TextSpec.Body.M.Regular,
        textDecoration = TextDecoration.Underline,
        modifier = Modifier.fillMaxWidth()
    )
}
