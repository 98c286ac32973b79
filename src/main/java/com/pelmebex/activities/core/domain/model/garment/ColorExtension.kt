package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.AnalyticDataAccessor

/**
 * Marker for model extensions attached to a color.
 */
interface ColorExtension : ModelExtension

/**
 * If true, [debugPrintContents] prints the contents of the map in the console
 */
@Suppress("SimplifyNegatedBinaryExpression")
private const val ENABLE_DEBUG_PRINT = !true

/**
 * Runs the DSL config against one anonymous object that writes into local variables. It then
 * always returns a read-only map with exactly two entries: extra color attributes and a color
 * analytic extender. Anything not configured keeps its default, which is no overlay label, size
 * guide disabled and empty analytics. Repeated calls replace earlier values instead of merging
 * them.
 */
fun buildColorExtensions(config: ColorExtensionBuilder.() -> Unit): Map<ExtensionKey<out ColorExtension>, ColorExtension> {
    val extensionMap = mutableMapOf<ExtensionKey<out ColorExtension>, ColorExtension>()

    var overlayLabel: String? = null
    var sizeGuideMode: SizeGuideMode = SizeGuideMode.Disabled
    var analyticData = emptyMap<String, String>()
    var analyticMapping = emptyList<Pair<String, AnalyticDataAccessor>>()

    val builder = object : ColorExtensionBuilder, ColorExtrasBuilder {
        // The nested extras block runs on the same object, so its setters write into the same
        // locals as the outer block.
        override fun setupExtras(config: ColorExtrasBuilder.() -> Unit) = config()
        override fun setOverlayLabel(label: String) {
            overlayLabel = label
        }

        override fun requireSizeGuide(position: SizeGuidePosition) {
            sizeGuideMode = SizeGuideMode.Enabled(position)
        }

        override fun withColorAnalytic(
            data: Map<String, String>,
            mappings: List<Pair<String, AnalyticDataAccessor>>,
        ) {
            // Data and mappings are replaced as a pair; a second call discards those from the
            // first.
            analyticData = data
            analyticMapping = mappings
        }
    }

    // Must run before the map is filled, because the extensions below read the locals as they
    // stand after config.
    builder.config()

    extensionMap[ExtraColorAttributesExtension] = ExtraColorAttributesExtension(
        overlayLabel = overlayLabel,
        sizeGuideMode = sizeGuideMode,
    )

    extensionMap[ColorAnalyticExtender] = ColorAnalyticExtender(
        customData = analyticData,
        customMappings = analyticMapping,
    )

    return extensionMap.toMap()
}

/**
 * Returns a pass-through extender whose methods give back their input unchanged.
 */
fun disabledAnalyticExtender(): AnalyticExtender = object : AnalyticExtender {
    override fun extendAnalyticData(data: Map<String, Any>) = data
    override fun extendMappings(mappings: List<Pair<String, AnalyticDataAccessor>>) = mappings
}

/**
 * Always returns the receiver, so it can sit inside a call chain. When ENABLE_DEBUG_PRINT is set,
 * it first prints the title and the entries sorted by key, with keys right-aligned to 30
 * characters.
 */
internal fun <T : Map<String, Any>> T.debugPrintContents(title: String) = this.also {
    if (ENABLE_DEBUG_PRINT) {
        println(
            "** ${title}\n" +
                    "${
                        this.toList().sortedBy { it.first }.joinToString("\n") {
                            "  ${it.first.padStart(30)}: ${it.second}"
                        }
                    }"
        )
    }
}
