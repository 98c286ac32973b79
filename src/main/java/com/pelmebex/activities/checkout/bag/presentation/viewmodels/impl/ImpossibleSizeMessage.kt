/*
 * Supplies a fixed message for a case the feature should never reach.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

object ImpossibleSizeMessage: ()-> String {
    override fun invoke(): String {
        return "This should be impossible by feature design"
    }
}
