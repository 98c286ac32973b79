package com.pelmebex.activities.gallery.presentation

import android.view.View

interface ImageFamilyFilterVM : FamilyFilterItemVM {
    /**
     * Null when the filter has no image, like getIcon inherited from FamilyFilterItemVM.
     */
    val image: String?

    /**
     * The image row's click (item_filter_image layouts); implementations route it to onClick.
     */
    fun onClickSelect(view: View)
}
