/*
 * Composable content for an AnimatedVisibilityScope that draws BrandSelector with the stored brand
 * list and content color, and forwards each selection outward.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.presentation.components.BrandSelector
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import kotlinx.collections.immutable.ImmutableList

internal class BrandSelectorSection(
	private val brands: ImmutableList<Brand>,
	private val contentColor: ColorToken<ContentRole>,
	private val newBrandSelected: (Brand) -> Unit,
) : (AnimatedVisibilityScope) -> Unit {
	@Composable
	override fun invoke(context: AnimatedVisibilityScope) {
		// The scope argument is never read. The selector gets only 16 dp of end padding, and each
		// chosen brand goes straight to newBrandSelected without any local state.
		BrandSelector(
			modifier = Modifier.padding(end = 16.dp),
			brands = brands,
			contentColor = contentColor,
			onBrandSelected = newBrandSelected,
		)
	}
}
