/*
 * Shows the ic_next drawable through the shared core Icon component, with 10 dp of start padding
 * separating it from whatever precedes it.
 */
package com.pelmebex.activities.search.menu.components.collectiongroup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.Icon

@Composable
internal fun TopSectionIcon() {
    Icon(
        R.drawable.ic_next,
        Modifier.padding(start = 10.dp),
    )
}
