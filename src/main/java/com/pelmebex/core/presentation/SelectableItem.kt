/*
 * Item with a mutable selection flag and an identifying key.
 */
package com.pelmebex.core.presentation

interface SelectableItem {
    var selected : Boolean
    val itemKey : Any

}
