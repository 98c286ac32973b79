/*
 * A singleton object, so each use passes the same () -> Unit instance without allocating.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

// No-op callback.
internal object ExpandableCardPreviewLambda2 : () -> Unit {
    override fun invoke() {
    }
}
