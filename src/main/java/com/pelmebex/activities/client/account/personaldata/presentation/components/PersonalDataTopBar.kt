/*
 * Builds the top bar for the personal-data screens: a borderless Topbar with the given title,
 * whose navigation slot holds a back-arrow icon that calls onBackClick when tapped.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Topbar

@Composable
fun PersonalDataTopbar(
    title : String,
    onBackClick : () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only to the outer Topbar. The icon starts from a fresh Modifier,
    // so its button role and "personalData:backButton" test tag do not depend on what the caller
    // passes.
    Topbar(
        modifier = modifier,
        title = title,
        showBorder = false,
        navigation = {
            Icon(
                R.drawable.ic_arrow_back,
                contentDescription = stringResource(R.string.accessibility_back_button),
                modifier = Modifier
                    .clickable(enabled = true, role = Role.Button, onClick = onBackClick)
                    .testTag("personalData:backButton")
            )
        }
    )
}
