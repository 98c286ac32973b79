/*
 * Gives null for any state other than Success, and maps a sub-brand id to its parent while
 * returning other ids unchanged.
 */
@file:JvmName("MenuInfoUiStateKt")

package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SubBrand

fun MenuInfoUiState.asSuccess(): MenuInfoUiState.Success? {
    return this as? MenuInfoUiState.Success
}

fun Brand.Id.getMainId(): Brand.Id = if (this is SubBrand.Id) {
    parent
} else {
    this
}
