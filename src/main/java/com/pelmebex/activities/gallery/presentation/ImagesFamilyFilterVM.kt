package com.pelmebex.activities.gallery.presentation

/**
 * Four non-null images, one for each named position.
 */
interface ImagesFamilyFilterVM : FamilyFilterItemVM {
    fun getImageRight(): String
    fun getImageTop(): String
    fun getImageBottom(): String
    fun getImageLeft(): String
}
