/*
 * Builds the per-color extension map from a configuration block and provides a no-op analytic
 * extender. buildColorExtensions gathers the block's settings in local variables. It then always
 * stores two entries, the extra attributes and the analytic extender, even when the block set
 * nothing.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

interface ColorExtension : ModelExtension

/**
 * Extensions of a color, by key.
 */
typealias ColorExtensions = Map<ExtensionKey<out ColorExtension>, ColorExtension>

private const val ENABLE_DEBUG_PRINT = false

fun buildColorExtensions(
    config: ColorExtensionBuilder.() -> Unit
): Map<ExtensionKey<out ColorExtension>, ColorExtension> {
    val map: MutableMap<ExtensionKey<out ColorExtension>, ColorExtension> = mutableMapOf()
    var overlayLabel: String? = null
    var analyticData: Map<String, String> = emptyMap()
    var analyticMapping: List<Pair<String, AnalyticDataAccessor>> = emptyList()
    // One object serves as both builders, so setupExtras runs its block on the same receiver. A
    // later setter call overwrites an earlier one.
    object : ColorExtensionBuilder, ColorExtrasBuilder {
        override fun setupExtras(config: ColorExtrasBuilder.() -> Unit) {
            config()
        }

        override fun setOverlayLabel(label: String) {
            overlayLabel = label
        }

        override fun withColorAnalytic(
            data: Map<String, String>,
            mappings: List<Pair<String, AnalyticDataAccessor>>
        ) {
            analyticData = data
            analyticMapping = mappings
        }

    }.config()

    map[ExtraColorAttributesExtension.Key] = ExtraColorAttributesExtension(overlayLabel)
    map[ColorAnalyticExtender.Key] = ColorAnalyticExtender(analyticData, analyticMapping)

    return map.toMap()

}

/**
 * Extender that returns both of its inputs unchanged.
 */
fun disabledAnalyticExtender(): AnalyticExtender = object : AnalyticExtender {
    override fun extendAnalyticData(data: Map<String, Any>): Map<String, Any> {
        return data
    }

    override fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>): List<Pair<String, AnalyticDataAccessor>> {
        return mappings
    }

}

/**
 * Dumps the map only when ENABLE_DEBUG_PRINT is true, and it is false here. The same map is always
 * returned.
 */
internal fun Map<String, Any>.debugPrintContents(title: String): Map<String, Any> {
    if (ENABLE_DEBUG_PRINT) AnalyticBuildersUtil.devDumpContents(this, title)
    return this
}
