/*
 * Builds the shopping bag's top bar: ShoppingBagHeader wraps the shared Header with a shadow and
 * an actions slot, and EditAction is clickable text for that slot.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Header
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * scrolled is always false, and the 8dp shadow is chained after the caller's modifier.
 */
@Composable
fun ShoppingBagHeader(
    title: String,
    modifier: Modifier = Modifier,
    action: @Composable () -> Unit = {}
) = Header(
    title = title,
    scrolled = false,
    modifier = modifier.shadow(8.dp),
    actions = { action() },
)

/**
 * Role.Button marks the text as a button for accessibility services.
 */
@Composable
fun EditAction(
    modifier: Modifier = Modifier,
    editActionClick: () -> Unit
) = Text(
    text = stringResource(R.string.navbars_NavBarEditar),
    modifier = modifier.clickable(role = Role.Button) { editActionClick() },
    textSpec = TextSpec.Body.M.Light
)
