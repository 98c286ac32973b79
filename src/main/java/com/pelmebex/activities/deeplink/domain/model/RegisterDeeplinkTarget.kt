/*
 * Deep-link target for registration, carrying only the source URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class RegisterDeeplinkTarget(url: String) : DeepLinkTarget(url)
