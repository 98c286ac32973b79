/*
 * Draws a 20 dp clickable info icon, tinted from a color string with the default content token
 * passed as the fallback.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.utils.getColorByStringWithDefault

@Composable
fun InfoIcon(
    fontColor: String?,
    infoClick: () -> Unit
) {
    // Clickable comes before padding in the chain, so the touch area includes the end and bottom
    // padding, while the 20 dp size applies only to the icon inside it.
    Icon(
        R.drawable.ic_info_outline,
        modifier = Modifier
            .clickable(onClick = infoClick)
            .padding(
                end = dimensionResource(R.dimen.search_section_item_info_end_padding),
                bottom = dimensionResource(R.dimen.search_section_item_info_bottom_padding)
            )
            .size(20.dp),
        token = getColorByStringWithDefault(fontColor, content.default)
    )
}
