/*
 * Locator whose targetUUID is used directly as the web view URL.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class WebViewMRL(val targetUUID: String) : MRL()
