package com.pelmebex.activities.commsbanner.presentation.model

import com.pelmebex.activities.commsbanner.domain.Comm

/**
 * Defines common behaviour for the specific content data
 */
sealed class CommContent(open val comm: Comm)
