/*
 * Back-press callback that carries a result code and Intent.
 */
package com.pelmebex.core.presentation

import android.content.Intent

interface OnBackPressedWithResult {
    fun onBackPressedWithResult(resultCode: Int, intent: Intent?)
}
