/*
 * Builds a size's extension map through a builder and turns min and max delivery delays into a day
 * range.
 */
package com.pelmebex.activities.core.domain.model.garment

interface SizeExtension : ModelExtension

fun buildSizeExtensions(block: SizeExtensionsBuilder.() -> Unit): Map<ExtensionKey<out SizeExtension>, SizeExtension> =
    mutableMapOf<ExtensionKey<out SizeExtension>, SizeExtension>().apply {
        object : SizeExtensionsBuilder {
            private fun <E : SizeExtension> ExtensionKey<E>.addExtension(value: E) {
                put(this, value)
            }

            override fun setExtraAttributes(ean: String?, extraLabel: String?) {
                SizeExtraAttributesProvider.Key.addExtension(SizeExtraAttributesProvider(ean, extraLabel))
            }

            override fun setMinMaxDeliveryDelay(minDelay: Int, maxDelay: Int) {
                DelayDeployInformationProvider.Key.addExtension(
                    createDeployInformationProviderFromMinMax(
                        minDelay,
                        maxDelay
                    )
                )
            }
        }.block()

        // Put after block, so every built map carries a SizeAnalyticExtender without a name, which
        // adds nothing to analytic data.
        put(SizeAnalyticExtender.Key, SizeAnalyticExtender())
    }.toMap()

fun createDeployInformationProviderFromMinMax(minDelay: Int, maxDelay: Int): DelayDeployInformationProvider {
    val minDelaySafe = minDelay.coerceAtLeast(0)
    val maxDelaySafe = maxDelay.coerceAtLeast(0)

    // Negative delays are clamped to 0 first. Min 0 with max 0 gives an empty range, min 0 with
    // max 5 gives 5..5, min 3 with max 7 gives 3..7, and min 4 with max 2 gives the empty 4..2.
    val daysRange = when (minDelaySafe) {
        0 -> when (minDelaySafe) {
            maxDelaySafe -> IntRange.EMPTY
            else -> IntRange(maxDelaySafe, maxDelaySafe)
        }
        else -> IntRange(minDelaySafe, maxDelaySafe)
    }

    return DelayDeployInformationProvider(daysRange)
}

/**
 * False for the empty ranges built above.
 */
fun DelayDeployInformationProvider.hasDelay() = !delayDaysRange.isEmpty()
