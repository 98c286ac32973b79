/*
 * Base for every deep-link destination; implementations override only what differs, such as an
 * analytics label.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.presentation.home.BottomBarVM

sealed interface DeepLinkTarget {
    val targetTab: BottomBarVM.NavigationTab get() = BottomBarVM.NavigationTab.TAB_HOME
    val analyticsInfo: String get() = "Attribution screen"

    /**
     * As a getter, it builds a new TraceInfo from defaultTraceInfo on each read.
     */
    val traceInfo get() = defaultTraceInfo()
}
