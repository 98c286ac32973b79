/*
 * The outcomes a match process can report: initial, done, out of products or error.
 */
package com.pelmebex.activities.matchrefactor.presentation

sealed class ProcessState(){
    object Initial: ProcessState()
    object Done: ProcessState()
    object EndOfProducts: ProcessState()
    object Error: ProcessState()
}
