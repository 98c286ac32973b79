/*
 * Lists the inputs that drive gallery state: enter the error state, toggle loading, or switch to a
 * new data source with its column mode.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

sealed class GalleryMessage {
    object SetError : GalleryMessage()
    class SetLoading(val loading : Boolean) : GalleryMessage()
    class SetDataSource(val dataSource: GalleryDataSource, val singleColumnMode : Boolean) : GalleryMessage()

    /**
     * Needed because SetLoading and SetDataSource are plain classes, which would otherwise log
     * without their fields.
     */
    override fun toString(): String = when (this) {
        is SetDataSource -> "SetDataSource(dataSource=$dataSource, singleMode=$singleColumnMode)"
        SetError -> "SetError"
        is SetLoading -> "SetLoading($loading)"
    }
}
