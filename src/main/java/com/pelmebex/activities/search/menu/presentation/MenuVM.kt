package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SubBrand

const val LIST_NAME_RECOMMENDATION = "tab_search:cross_selling:recommendations"

/**
 * A selected sub-tab's id overrides brandSelected; non-Success states yield an empty string.
 */
val MenuUiState.selectedBrandOrSubBrand: String
    get() = if (this is MenuUiState.Success) {
        val selectedSubBrand = this.subTabsOrEmpty.firstOrNull { it.isSelected }
        (selectedSubBrand?.id) ?: this.brandSelected
    } else {
        ""
    }

// Sub-brands are indexed by their parent brand
internal val Brand.Id.index: Int
    get() = when (if (this is SubBrand.Id) this.parent else this) {
        is Brand.Id.She -> 0
        is Brand.Id.He -> 1
        is Brand.Id.Teen -> 2
        is Brand.Id.Kids -> 3
        is Brand.Id.Home -> 4
        else -> 0
    }


/**
 * Position within the parent brand's sub-brands, e.g. Kids.BabyGirl is 2. Plain brands and
 * unlisted ids fall back to 0.
 */
internal val Brand.Id.subIndex: Int
    get() = when (this as? SubBrand.Id) {
        is Brand.Id.Teen.Girl -> 0
        is Brand.Id.Teen.Boy -> 1
        is Brand.Id.Kids.Girl -> 0
        is Brand.Id.Kids.Boy -> 1
        is Brand.Id.Kids.BabyGirl -> 2
        is Brand.Id.Kids.BabyBoy -> 3
        is Brand.Id.Kids.NewBorn -> 4
        else -> 0
    }
