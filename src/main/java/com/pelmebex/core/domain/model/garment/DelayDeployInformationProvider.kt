package com.pelmebex.core.domain.model.garment

/**
 * if present a delay in days range delivery
 * E.g. 5
 * we should use it in next way [5..5]
 *
 * E.g. 2-4
 * we should use it in next way [2..4]
 */
class DelayDeployInformationProvider(val delayDaysRange: IntRange) : SizeExtension {

    /**
     * Lookup key for this extension among a size's extensions.
     */
    object Key : ExtensionKey<DelayDeployInformationProvider>

}
