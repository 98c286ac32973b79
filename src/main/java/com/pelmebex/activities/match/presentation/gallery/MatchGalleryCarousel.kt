/*
 * Shows a titled block of liked products as a horizontal carousel, followed by the heading for
 * recommended products. UI state comes from the view model's state flow, collected only while the
 * lifecycle is active, and picks between a spinner, the product row, or nothing for any other
 * state. Tapping a card passes its clothingRef to the caller's openProduct callback. Any user
 * interaction with the row is reported back to the view model through carouselScrolled.
 */
package com.pelmebex.activities.match.presentation.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.ui.ProductCard
import com.pelmebex.ui.foundation.DeprecatedCircularProgressIndicator
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

import kotlinx.coroutines.flow.collectLatest

@Composable
fun MatchGalleryCarousel(
    modifier: Modifier = Modifier,
    vm: MatchGalleryCarouselVM,
    openProduct: (ClothingRef) -> Unit,
) {
    // Recomposes whenever the view model publishes a new state, and stops collecting while the
    // lifecycle is below started.
    val state by vm.state.collectAsStateWithLifecycle()
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(ColorSpec.Background2)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.romeoGame_end_plp_likedProducts_title), modifier = Modifier.padding(
                    start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp
                ), style = TextSpec.Uppercase.L
            )

            // Created before the state branch, so the same list state, and the interaction effect
            // keyed on it, survive switches between Loading and Result.
            val listState = rememberLazyListState()

            // A local copy lets the is-check smart cast, which a delegated property cannot do.
            val curState = state
            // States other than Loading and Result draw nothing here, leaving only the title and
            // spacers.
            if (curState == MatchGalleryCarouselState.Loading) {
                DeprecatedCircularProgressIndicator()
            } else if (curState is MatchGalleryCarouselState.Result) {
                LazyRow(
                    modifier = Modifier.height(308.dp),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    items(
                        items = (state as MatchGalleryCarouselState.Result).items,
                        key = { it.clothingRef },
                    ) { item ->
                        ProductCard(
                            imageUrl = item.mainImage.url,
                            description = item.shortDescription,
                            currentPrice = FormattedPrice("${item.findPrice().actualPrice}€"),
                            modifier = Modifier.width(160.dp),
                            onItemClicked = { openProduct(item.clothingRef) },
                            colorScheme = ColorToken.Custom(Palette.Neutral10)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Keyed on the remembered interactionSource, so the collector starts once and keeps
            // running until this composable leaves the composition.
            LaunchedEffect(listState.interactionSource) {
                // Each emitted interaction, such as a drag start or stop, calls carouselScrolled,
                // so it can fire several times per gesture.
                listState.interactionSource.interactions.collectLatest { event ->
                    vm.carouselScrolled()
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.romeoGame_end_plp_recommendedProducts_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextSpec.Uppercase.L
        )
    }
}
