/*
 * Three drag anchor positions; being private, it is visible only within this file.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

private enum class DragAnchors {
    Start,
    Center,
    End,
}
