/*
 * Two-state registration outcome that RegisterProcessorImpl builds from the result code.
 */
package com.pelmebex.activities.core.navigator.processors

sealed class RegisterResult {
    object Succeeded : RegisterResult()
    object Cancelled : RegisterResult()
}
