/*
 * Item with a nullable key of any type and a mutable selected flag.
 */
package com.pelmebex.activities.core.presentation

interface SelectableItem {
    val itemKey: Any?
    var selected: Boolean
}
