/*
 * Supplies a snack bar configuration callback that anchors the snack bar to the favourites parent
 * view.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.SnackBarConfig

object BagLimitSnackBarConfig: (SnackBarConfig) -> Unit {
    override fun invoke(config: SnackBarConfig) {
        config.setAnchor(R.id.favourites_parent_view)
    }
}
