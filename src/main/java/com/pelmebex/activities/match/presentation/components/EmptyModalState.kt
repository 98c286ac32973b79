/*
 * Shows a full-screen empty state with a retry action and a close icon in the top-right corner. It
 * also sends the system back gesture to the same close callback. The screenTag value is passed to
 * EmptyState and also prefixes the close button's test tag.
 */
package com.pelmebex.activities.match.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.ui.foundation.button.IconButton

@Composable
fun EmptyModalState(
    onRetry: () -> Unit,
    onClose: () -> Unit,
    screenTag: String,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the close button declared after EmptyState sits above it
    // and still receives taps.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        EmptyState(
            onButtonClick = onRetry,
            modifier = Modifier.fillMaxSize(),
            screenTag = screenTag,
        )

        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics lambda.
        val closeDescription = stringResource(id = R.string.accessibility_close_button)
        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(24.dp)
                .testTag("${screenTag}closeButton")
                .semantics { contentDescription = closeDescription },
            onClick = onClose,
        )
    }

    // While this composable is in composition, a back press calls onClose, so the back gesture and
    // the close icon behave identically.
    BackHandler(onBack = onClose)
}
