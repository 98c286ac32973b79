/*
 * Deep-link target for my purchases, carrying only the source URL.
 */
package com.pelmebex.activities.deeplink.domain.model

class MyPurchasesDeeplinkTarget(url: String) : DeepLinkTarget(url)
