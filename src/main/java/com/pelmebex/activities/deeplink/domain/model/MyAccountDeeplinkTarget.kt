/*
 * Deep-link target for my account, carrying only the source URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class MyAccountDeeplinkTarget(url: String) : DeepLinkTarget(url)
