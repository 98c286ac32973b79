/*
 * Single shared () -> Unit instance; passing it anywhere never creates a new function object.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

// No-op callback.
internal object ExpandableItemContentLambda1 : () -> Unit {
    override fun invoke() {
    }
}
