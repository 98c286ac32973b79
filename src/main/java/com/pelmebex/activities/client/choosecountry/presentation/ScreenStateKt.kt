/*
 * Builds a ScreenState once per composition and keeps it across recompositions, taking resources,
 * scaffold state and coroutine scope from the composition unless callers pass their own.
 */
@file:JvmName("ScreenStateKt")

package com.pelmebex.activities.client.choosecountry.presentation

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.pelmebex.core.ui.components.ScaffoldState
import com.pelmebex.core.ui.components.rememberScaffoldState
import com.pelmebex.core.ui.utils.resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * remember has no keys, so new arguments on a later recomposition are ignored.
 */
@Composable
internal fun rememberScreenState(
    sideEffects: SharedFlow<SideEffect>,
    resources: Resources = resources(),
    state: ScaffoldState = rememberScaffoldState(),
    scope: CoroutineScope = rememberCoroutineScope(),
) = remember { ScreenState(sideEffects, resources, state, scope) }
