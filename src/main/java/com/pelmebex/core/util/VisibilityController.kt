package com.pelmebex.core.util

/**
 * Controller interface to be used for controlling the visibility of an object.
 */
interface VisibilityController {
    /**
     * @return Instance of the controller to allow subsequent actions to be performed without breaking the chain of
     * operations.
     */
    fun unfit(): VisibilityController

    /**
     * Any Int is accepted; this interface places no limit on its range.
     */
    var visibility: Int


}
