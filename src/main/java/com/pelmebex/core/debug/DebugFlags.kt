/*
 * Read-only debug switches and test credentials; implementations supply each value and callers
 * only read them.
 */
package com.pelmebex.core.debug

interface DebugFlags {
    val isChatbotTestMode: Boolean
    val casUserName: String
    val casUserPassword: String
    val enableQuickEraseLastSeen: Boolean
    val enableDetailScaleWithCrop: Boolean
    val enableGarmentPPCVisualIndicators: Boolean
    val enableVisualSearchDebugIndicators: Boolean
    val visualSearchIntentAction: Boolean
}
