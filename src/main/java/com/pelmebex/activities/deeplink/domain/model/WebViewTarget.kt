/*
 * URL-carrying deep-link target; when only url is given it uses TAB_HOME, the Attribution screen
 * label and GenesisVariant.DEFAULT.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.activities.presentation.home.BottomBarVM

class WebViewTarget(
    override val url: String,
    override val targetTab: BottomBarVM.NavigationTab = BottomBarVM.NavigationTab.TAB_HOME,
    override val analyticsInfo: String = "Attribution screen",
    val variant: GenesisVariant = GenesisVariant.DEFAULT,
) : DeepLinkTarget, URLProvider
