package com.pelmebex.activities.gallery.presentation

interface ImageFamilyFilterVM : FamilyFilterItemVM {
    /**
     * Null when the filter has no image, like getIcon inherited from FamilyFilterItemVM.
     */
    val image: String?
}
