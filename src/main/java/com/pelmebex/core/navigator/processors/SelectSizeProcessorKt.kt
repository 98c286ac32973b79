/*
 * Factory returning a new DefaultSelectSizeProcessor on each call.
 */
package com.pelmebex.core.navigator.processors

import com.pelmebex.core.navigator.ResponseProcessor

fun selectSizeProcessor(): ResponseProcessor<SelectSizeResult> = DefaultSelectSizeProcessor()
