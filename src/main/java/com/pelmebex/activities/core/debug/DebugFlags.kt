package com.pelmebex.activities.core.debug

/**
 * Debug Related Flags
 */
interface DebugFlags {
    /** Enable Mock Home Host Override */
    val enableHomeHostMockOverride: Boolean
    /** Last segment of Path from which to load mock endpoint */
    val lastMockPathSegment: String
    /** CAS user name */
    val casUserName: String
    /** CAS user password */
    val casUserPassword: String

    /** Is Vasava Testing? */
    val isVasavaTestMode: Boolean

    /** Enable Visual Search debug indicators */
    val enableVisualSearchDebugIndicators: Boolean

    /** Enable Last Seen Quick Erase option */
    val enableQuickEraseLastSeen: Boolean

    /** Enable PPC Product List UI tracking indicators  */
    val enableGarmentPPCVisualIndicators: Boolean

    /** Enable execution of Visual Search from Share Action */
    val visualSearchIntentAction: Boolean

    /**
     * Unlike the other flags, this one has no description. Like all members here it is read-only
     * and supplied by the implementing class.
     */
    val enableDetailScaleWithCrop: Boolean
}
