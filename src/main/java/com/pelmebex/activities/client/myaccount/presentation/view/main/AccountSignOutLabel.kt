package com.pelmebex.activities.client.myaccount.presentation.view.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelmebex.resources.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

// Content of the sign-out button
internal val SignOutLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.profile_signOut_link),
        textDecoration = TextDecoration.Underline,
        textSpec = TextSpec.Body.M.Regular,
        textAlign = TextAlign.Start,
        modifier = Modifier.fillMaxWidth(),
    )
}
