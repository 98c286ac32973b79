/*
 * Display settings for the returns footer; its info text stays hidden unless showInfoText is set.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

internal data class ReturnsFooter(
    val showInfoText: Boolean = false,
)
