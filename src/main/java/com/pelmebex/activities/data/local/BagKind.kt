/*
 * Two kinds of entries, told apart by a favourite flag per constant.
 */
package com.pelmebex.activities.data.local

enum class BagKind(val favourite: Boolean) {
    Bag(favourite = false), Favourite(favourite = true)
}
