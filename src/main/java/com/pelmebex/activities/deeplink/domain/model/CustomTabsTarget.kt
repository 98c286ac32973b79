/*
 * Target carrying a URL through URLProvider, with DeepLinkTarget defaults otherwise.
 */
package com.pelmebex.activities.deeplink.domain.model

class CustomTabsTarget(override val url: String) : DeepLinkTarget, URLProvider
