/*
 * Three duration choices: indefinite, long and short.
 */
package com.pelmebex.ui.utils

public enum class Duration {
    INDEFINITE,
    LONG,
    SHORT
}
