/*
 * Names the dialog processor type; each call to the factory creates a new
 * DefaultSelectDialogProcessor.
 */
package com.pelmebex.core.navigator.processors

import com.pelmebex.core.navigator.ResponseProcessor

typealias DialogResponseProcessor = ResponseProcessor<DialogResult>

fun dialogResponseProcessor(): DialogResponseProcessor = DefaultSelectDialogProcessor()
