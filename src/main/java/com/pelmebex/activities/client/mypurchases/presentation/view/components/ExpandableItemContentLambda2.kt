/*
 * Being an object, it gives one reusable () -> Unit value for callback parameters.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

// No-op callback.
internal object ExpandableItemContentLambda2 : () -> Unit {
    override fun invoke() {
    }
}
