/*
 * Two display modes: zooming, or the regular unzoomed view.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

enum class VisualMode {
    Zooming,
    Regular
}
