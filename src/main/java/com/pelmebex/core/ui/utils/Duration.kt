/*
 * Three length options: indefinite, long and short.
 */
package com.pelmebex.core.ui.utils

enum class Duration {
    INDEFINITE, LONG, SHORT
}
