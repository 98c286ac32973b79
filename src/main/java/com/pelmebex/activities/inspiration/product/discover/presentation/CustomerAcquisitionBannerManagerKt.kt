@file:JvmName("CustomerAcquisitionBannerManagerKt")

package com.pelmebex.activities.inspiration.product.discover.presentation

/**
 * File-level, so every manager instance shares this one counter.
 */
internal var brandCounter = 0 //Times the banner became fully visible since the last reset
