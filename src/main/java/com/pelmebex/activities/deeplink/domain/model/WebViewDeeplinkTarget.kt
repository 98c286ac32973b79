/*
 * Deep-link target whose navigation tab defaults to TAB_SEARCH unless the caller passes another
 * tab.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.presentation.home.BottomBarVM

class WebViewDeeplinkTarget(
    url: String,
    targetTab: BottomBarVM.NavigationTab = BottomBarVM.NavigationTab.TAB_SEARCH
) : DeepLinkTarget(url, targetTab = targetTab)
