/*
 * Banner view snapshot: content, or null to hide, and whether to animate.
 */
package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.commsbanner.presentation.model.CommContent

data class CommsBannerState(
    val commContent: CommContent? = null,
    val animate: Boolean = false
)
