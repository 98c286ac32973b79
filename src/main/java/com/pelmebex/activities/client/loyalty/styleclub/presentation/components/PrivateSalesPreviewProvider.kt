/*
 * Supplies the privateSalesTestData benefits unchanged as Compose preview parameters, one value
 * per list entry.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.components

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.Benefit

class PrivateSalesPreviewProvider : CollectionPreviewParameterProvider<Benefit>(
    privateSalesTestData
)
