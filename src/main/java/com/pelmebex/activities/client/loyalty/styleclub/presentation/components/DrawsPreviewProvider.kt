/*
 * Feeds each drawsTestData entry, unchanged, to Compose previews as one Benefit parameter per
 * rendering.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit

class DrawsPreviewProvider : CollectionPreviewParameterProvider<Benefit>(drawsTestData)
