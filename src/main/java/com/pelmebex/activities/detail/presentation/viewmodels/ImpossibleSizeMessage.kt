/*
 * Supplies a fixed message for a size case treated as unreachable.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

internal object ImpossibleSizeMessage : () -> String {
    override fun invoke(): String = "This should be impossible by feature design"
}
