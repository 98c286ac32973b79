/*
 * Shows the add-to-cart drawable as a 24 dp clickable icon with a test tag and a localized content
 * description.
 */
package com.pelmebex.ui.icons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon

/**
 * Role.Button makes accessibility services announce the icon as a button; tag defaults to
 * "addButton", so icons left at the default share one tag.
 */
@Composable
fun AddToCartIcon(tag: String = "addButton", onClick: () -> Unit) =
    Icon(
        R.drawable.ic_add_cart,
        Modifier
            .size(24.dp)
            .testTag(tag)
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        contentDescription = stringResource(R.string.productlist_listadoProductoAnadir)
    )
