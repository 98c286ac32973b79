/*
 * As a singleton implementing () -> Unit, one shared instance fills any such callback parameter.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view.components

// No-op callback.
internal object ExpandableCardPreviewLambda1 : () -> Unit {
    override fun invoke() {
    }
}
