/*
 * Holds the banner's title and message text, plus optional data for the legal bottom sheet.
 */
package com.pelmebex.activities.commsbanner.presentation

import com.pelmebex.activities.presentation.fragments.InfoDialogData

data class CommsBannerContent (
        val title: CharSequence,
        val message: CharSequence,
        val legalInfo: InfoDialogData? = null
)
