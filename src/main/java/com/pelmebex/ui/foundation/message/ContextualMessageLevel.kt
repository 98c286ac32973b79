package com.pelmebex.ui.foundation.message

/**
 * Unlike SecondaryContextualMessageLevel, this adds InfoLowPriority for weaker informational
 * styling.
 */
public enum class ContextualMessageLevel {
    Info,           // Neutral information
    InfoLowPriority,  // Weaker info color for non critical messages
    Error,          // Major error requiring attention
    Warning         // Caution needed but not critical
}
