/*
 * Fits any () -> Unit parameter; as an object, every reference shares one instance.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

// No-op callback.
internal object ExpandableDescriptionLambda1 : () -> Unit {
    override fun invoke() {
    }
}
