/*
 * Builds size extension maps and turns min/max delivery delays into a day range that hasDelay
 * checks. The builder's setters all write into one insertion-ordered map, and an analytic extender
 * is added last.
 */
package com.pelmebex.core.domain.model.garment

import java.util.LinkedHashMap

fun buildSizeExtensions(block: SizeExtensionsBuilder.() -> Unit): Map<ExtensionKey<out SizeExtension>, SizeExtension> {
    val result = LinkedHashMap<ExtensionKey<out SizeExtension>, SizeExtension>()
    val builder = object : SizeExtensionsBuilder {
        private fun <E : SizeExtension> addExtension(key: ExtensionKey<E>, value: E) {
            result[key] = value
        }

        override fun setExtraAttributes(ean: String?, extraLabel: String?) {
            addExtension(SizeExtraAttributesProvider.Key, SizeExtraAttributesProvider(ean, extraLabel))
        }

        override fun setMinMaxDeliveryDelay(minDelay: Int, maxDelay: Int) {
            addExtension(DelayDeployInformationProvider.Key, createDeployInformationProviderFromMinMax(minDelay, maxDelay))
        }

    }
    // Builder calls run first, so the analytic entry set afterwards overrides any earlier one; a
    // repeated setter call keeps only its last value.
    block(builder)
    result[SizeAnalyticExtender.Key] = SizeAnalyticExtender()
    return result.toMap()
}

fun createDeployInformationProviderFromMinMax(minDelay: Int, maxDelay: Int): DelayDeployInformationProvider {
    val minDelayNormalized = minDelay.coerceAtLeast(0) //coerce Min >= 0
    val maxDelayNormalized = maxDelay.coerceAtLeast(0) //coerce Max >= 0

    // Examples after clamping negatives to 0: 0 and 0 gives empty; 0 and 5 gives 5..5; 2 and 5
    // gives 2..5; 5 and 2 gives an empty range, so hasDelay is false.
    val range = when {
        minDelayNormalized == 0 -> if (minDelayNormalized == maxDelayNormalized) IntRange.EMPTY else IntRange(maxDelayNormalized, maxDelayNormalized)
        else -> IntRange(minDelayNormalized, maxDelayNormalized)
    }

    return DelayDeployInformationProvider(range)
}

fun DelayDeployInformationProvider.hasDelay(): Boolean {
    return !this.delayDaysRange.isEmpty()
}
