/*
 * Supplies Compose previews with each drawsTestData entry converted to NewExperienceCardUiState,
 * using the default locale read when the provider is constructed.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import java.util.Locale

class DrawsNewExperienceCardUiStatePreviewProvider :
    CollectionPreviewParameterProvider<NewExperienceCardUiState>(
        collection = drawsTestData.map {
            it.mapToNewExperienceCardUiState(Locale.getDefault())
        }
    )
