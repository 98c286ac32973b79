/*
 * Deep-link target for login, carrying nothing but the source URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class LoginDeeplinkTarget(url: String) : DeepLinkTarget(url)
