/*
 * A sealed base that holds string resource ids for a tile's title, optional subtitle and up to two
 * optional actions.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import androidx.annotation.StringRes

internal sealed class TileData(
        @StringRes val title: Int,
        @StringRes val subtitle: Int?,
        @StringRes val primaryAction: Int? = null,
        @StringRes val secondaryAction: Int? = null
)
