/*
 * URL target whose url falls back to "undefined_url" when none is passed.
 */
package com.pelmebex.activities.deeplink.domain.model

class Default(override val url: String = "undefined_url") : DeepLinkTarget, URLProvider
