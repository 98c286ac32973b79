package com.pelmebex.activities.gallery.presentation

/**
 * Four images, one for each named position; null where the filter has none.
 */
interface ImagesFamilyFilterVM : FamilyFilterItemVM {
    val imageRight: String?
    val imageTop: String?
    val imageBottom: String?
    val imageLeft: String?
}
