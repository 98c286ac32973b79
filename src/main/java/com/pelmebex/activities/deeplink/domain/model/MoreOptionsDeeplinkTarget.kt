/*
 * Deep-link target for more options, carrying only the source URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class MoreOptionsDeeplinkTarget(url: String) : DeepLinkTarget(url)
