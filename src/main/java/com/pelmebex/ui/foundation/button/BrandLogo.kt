package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon

/**
 * The brand logo as a small icon for button slots; it takes the surrounding content color.
 */
@Composable
fun BrandLogo(modifier: Modifier = Modifier) {
    Icon(id = R.drawable.logo_mango, modifier = modifier.size(24.dp), contentDescription = null)
}
