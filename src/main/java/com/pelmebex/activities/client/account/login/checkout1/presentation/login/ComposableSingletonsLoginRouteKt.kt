/*
 * Provides the content of the "create account" row: a light body caption followed by an underlined
 * regular body label, both taken from string resources.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login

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
 * Because the lambda is held in an object's val, there is one instance, and the same one is passed
 * each time the login route composes.
 */
internal object ComposableSingletonsLoginRouteKt {
    // Content of the "create account" button
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.checkout_access_createAccount_text),
            Modifier.wrapContentWidth(),
            textSpec = TextSpec.Body.M.Light
        )
        Text(
            AnnotatedString(stringResource(R.string.checkout_access_createAccount_button)),
            Modifier.fillMaxWidth(),
            textSpec = TextSpec.Body.M.Regular,
            textDecoration = TextDecoration.Underline
        )
    }
}
