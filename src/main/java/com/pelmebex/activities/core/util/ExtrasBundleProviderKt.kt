/*
 * Extra key shared by writeToIntent and FromIntentInitializer; both must use it.
 */
@file:JvmName("ExtrasBundleProviderKt")

package com.pelmebex.activities.core.util

internal const val EXTRAS_KEY = "feature-extras-bundle"
