/*
 * Preview cards built by mapping each benefit in privateSalesTestData through the benefit card
 * mapper with the JVM default locale.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import java.util.Locale

class PrivateSalesNewExperienceCardUiStatePreviewProvider : CollectionPreviewParameterProvider<NewExperienceCardUiState>(
    privateSalesTestData.map {
        it.mapToNewExperienceCardUiState(Locale.getDefault())
    }
)
