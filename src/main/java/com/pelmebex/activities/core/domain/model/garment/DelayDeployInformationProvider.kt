/*
 * Size extension carrying a range of delay days, looked up through its companion Key.
 */
package com.pelmebex.activities.core.domain.model.garment

class DelayDeployInformationProvider(val delayDaysRange: IntRange) : SizeExtension {
    companion object Key : ExtensionKey<DelayDeployInformationProvider>
}
