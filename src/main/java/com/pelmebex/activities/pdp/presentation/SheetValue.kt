/*
 * The two positions a SheetState can rest at.
 */
package com.pelmebex.activities.pdp.presentation

enum class SheetValue {
        Expanded,
        Collapsed,
    }
