/*
 * Locator holding a raw deeplink, resolvable only through generateDestinationWide.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class DeeplinkMRL(val deeplink: String) : MRL()
