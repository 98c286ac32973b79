/*
 * Fills the sheet's image slot with the benefit image from the Success item, drawn over a
 * highlight background.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag

import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

internal class DetailSheetImage(
    private val state: BenefitDetailScreenUiState.Success,
    private val testTag: String
) : @Composable BoxScope.(Modifier) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope, modifier: Modifier) {
        // The box's height follows from its width at a 1.4 ratio, e.g. 360 dp wide gives about 257
        // dp tall; the highlight colour shows wherever the image draws nothing.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .aspectRatio(1.4f)
                .background(background.highlight),
            content = {
                NewImage(
                    imageUrl = state.item.imageUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(testTag + ":image"),
                    contentScale = ContentScale.Crop
                )
            },
        )
    }
}
