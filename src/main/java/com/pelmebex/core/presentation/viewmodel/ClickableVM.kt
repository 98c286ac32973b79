/*
 * Garment items implement it through ClickableViewAttributes to handle a click on the tapped view.
 */
package com.pelmebex.core.presentation.viewmodel

import android.view.View

interface ClickableVM {

    fun performClick(view: View)

}
