package com.pelmebex.core.bindingadapter

/**
 * Producer side of ScrollListener: whoever sets scrollCallback receives onScroll.
 */
interface ScrollEmitter {

    /**
     * Callback to be called to emit scrolling operation.
     */
    var scrollCallback: ScrollListener?

    /**
     * This resets the current state of the emitter.
     */
    fun resetEmitter()


}
