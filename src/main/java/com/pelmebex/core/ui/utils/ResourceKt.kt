/*
 * Compose helpers that look up string resources by name, pick plural strings and expose the
 * Resources of the composition's Context.
 */
@file:JvmName("ResourceKt")

package com.pelmebex.core.ui.utils

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

@Composable
fun idResource(key: String): Int {
  val context = LocalContext.current
  // getIdentifier returns 0 when the app package has no string resource with this name.
  return context.resources.getIdentifier(key, "string", context.packageName)
}

@Composable
fun stringResource(key: String): String {
  val id = idResource(key).takeIf { it != 0 }
  // Falls back to the key itself; for example, a missing "title_x" is shown as "title_x".
  return id?.let { stringResource(it) } ?: key
}

@Composable
fun pluralResource(resource: Int, quantity: Int): String {
  val context = LocalContext.current
  // Picks the plural form for quantity but fills in no format arguments.
  return context.resources.getQuantityString(resource, quantity)
}

@Composable
@ReadOnlyComposable
fun resources(): Resources {
  // Read so that a configuration change recomposes the caller
  LocalConfiguration.current
  return LocalContext.current.resources
}
