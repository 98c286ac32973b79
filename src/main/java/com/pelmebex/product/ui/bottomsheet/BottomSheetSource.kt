package com.pelmebex.product.ui.bottomsheet

/** Where a product sheet was opened from; the add-to-bag feedback depends on it */
enum class BottomSheetSource {
    SHOPPING_BAG,
    SHOP_THE_LOOK,
}
