/*
 * Observable list of rows for display, starting as an empty list.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.core.util.ObservableData

class ChoosePhonePrefixViewState {
    val items = ObservableData<List<ChoosePhonePrefixItem>>(emptyList())
}
