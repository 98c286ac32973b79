package com.pelmebex.core.ui.components.button

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a single button on a plain background.
 */
@Preview(showBackground = true)
annotation class PreviewComponent

/**
 * Preview of a component in the light and in the dark theme.
 */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class LightDarkPreviews
