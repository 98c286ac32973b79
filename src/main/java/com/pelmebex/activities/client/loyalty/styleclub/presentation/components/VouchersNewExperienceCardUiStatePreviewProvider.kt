/*
 * Feeds Compose previews one NewExperienceCardUiState per entry of vouchersTestData, each built by
 * mapToNewExperienceCardUiState.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class VouchersNewExperienceCardUiStatePreviewProvider :
    CollectionPreviewParameterProvider<NewExperienceCardUiState>(
        vouchersTestData.map { it.mapToNewExperienceCardUiState() }
    )
