/*
 * Exposes an Int visibility with a setter, and unfit returns another controller.
 */
package com.pelmebex.activities.core.util

interface VisibilityController {
    val visibility: Int

    fun setVisibility(value: Int)
    fun unfit(): VisibilityController
}
