package com.pelmebex.core.util

import android.view.View

/**
 * Plain-function form of [View.hideKeyboard] for callers that pass the view.
 */
fun hideKeyboard(view: View) = view.hideKeyboard()
