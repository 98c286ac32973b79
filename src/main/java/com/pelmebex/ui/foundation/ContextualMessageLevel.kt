/*
 * Four levels a contextual message can take, including a low-priority info level.
 */
package com.pelmebex.ui.foundation

enum class ContextualMessageLevel {
    Info,
    InfoLowPriority,
    Error,
    Warning,
}
