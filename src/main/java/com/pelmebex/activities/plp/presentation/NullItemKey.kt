/*
 * A key function that returns null for every item, so no item gets a key.
 */
package com.pelmebex.activities.plp.presentation

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
