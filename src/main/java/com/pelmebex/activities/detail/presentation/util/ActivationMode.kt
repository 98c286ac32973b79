/*
 * Distinguishes an item activated ahead of display from the fully visible one.
 */
package com.pelmebex.activities.detail.presentation.util

enum class ActivationMode {
    Preload,
    FullVisible,
}
