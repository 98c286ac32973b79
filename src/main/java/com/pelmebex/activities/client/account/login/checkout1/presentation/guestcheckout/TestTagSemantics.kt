/*
 * Provides a semantics block that exposes Compose test tags as Android resource ids, so that tools
 * outside Compose can find nodes by tag. It requires the experimental opt-in.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal val testTagsSetup: (SemanticsPropertyReceiver) -> Unit = { semantics -> semantics.testTagsAsResourceId = true }
