/*
 * Factory for the mapper from dialog result codes to DialogResult.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent

fun dialogResponseProcessor(): (resultCode: Int, data: Intent?) -> DialogResult = DefaultSelectDialogProcessor()
