package com.pelmebex.activities.gallery.presentation

interface ImageFamilyFilterVM : FamilyFilterItemVM {
    /**
     * Non-null, unlike getIcon inherited from FamilyFilterItemVM.
     */
    fun getImage(): String
}
