/*
 * Looks up string resources by name during composition and falls back to the name itself when none
 * matches. It also exposes the context's resources in a way that tracks configuration changes.
 */
package com.pelmebex.ui.utils

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
fun idResource(key: String) = LocalContext.current.let {
    with(it.resources) {
        // getIdentifier returns 0 when the app package has no string resource with this name.
        getIdentifier(
            key,
            "string",
            it.packageName
        )
    }
}

@Composable
fun stringResource(key: String) = idResource(key).let {
    // A zero id gives null, so the elvis below returns the key itself; for example, an unknown key
    // "foo" renders as "foo".
    if (it != 0) androidx.compose.ui.res.stringResource(id = it) else null
} ?: key

@Composable
fun resources(): Resources = LocalConfiguration.current.run {
    // Reading the configuration makes callers recompose when it changes
    LocalContext.current.resources
}
