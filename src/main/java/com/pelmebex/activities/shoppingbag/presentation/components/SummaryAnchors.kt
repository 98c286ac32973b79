/*
 * Lists two anchor states, with PartiallyOpen declared before Open.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

enum class SummaryAnchors {
    PartiallyOpen,
    Open
}
