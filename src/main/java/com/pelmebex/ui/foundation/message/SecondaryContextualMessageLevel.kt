package com.pelmebex.ui.foundation.message

/**
 * Same levels as ContextualMessageLevel, without InfoLowPriority.
 */
public enum class SecondaryContextualMessageLevel{
    Info,           // Neutral information
    Error,          // Major error requiring attention
    Warning         // Caution needed but not critical
}
