/*
 * Shared log tag for deep link resolution messages.
 */
package com.pelmebex.activities.deeplink.domain.usecases

const val UNIVERSAL_LINK_LOGCAT_TAG = "GenesisLink"
