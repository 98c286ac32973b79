/*
 * An inbox destination without parameters that defines no analyticsInfo of its own.
 */
package com.pelmebex.activities.deeplink.domain.model

data object InboxTarget : DeepLinkTarget
