/*
 * Renders a Material circular progress indicator whose color comes from a content color token's
 * value, defaulting to content.default; LoaderPreview draws it with every argument left at its
 * default.
 */
package com.pelmebex.ui.foundation.loaders

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content

@Deprecated("Use new Loader version")
@Composable
fun DeprecatedCircularProgressIndicator(
	modifier: Modifier = Modifier,
	token: ColorToken<out ContentRole> = content.default
) {
	return CircularProgressIndicator(
		modifier = modifier,
		color = token.value
	)
}

@Composable
fun LoaderPreview(){
	DeprecatedCircularProgressIndicator()
}
