/*
 * Builds the arguments from a SavedStateHandle and throws IllegalStateException when no catalogId
 * entry is present.
 */
package com.pelmebex.activities.plp.presentation.navigation

import androidx.lifecycle.SavedStateHandle

class CatalogArguments(
    val catalogId: String,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("catalogId"))
    )
}
