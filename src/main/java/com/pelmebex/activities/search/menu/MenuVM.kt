/*
 * Declares an empty Hilt-injected view model for the menu screen that holds no state.
 */
package com.pelmebex.activities.search.menu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MenuVM @Inject constructor() : ViewModel() {
}
