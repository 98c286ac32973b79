/*
 * Processor that passes the activity result code through unchanged and ignores the returned
 * intent.
 */
package com.pelmebex.core.navigator.processors

import com.pelmebex.core.navigator.ResponseProcessor

typealias RegularActivityResponseProcessor = ResponseProcessor<Int?>

fun RegularActivityResultProcessor(): RegularActivityResponseProcessor = { resultCode, intent -> resultCode }
