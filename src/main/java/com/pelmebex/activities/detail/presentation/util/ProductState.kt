package com.pelmebex.activities.detail.presentation.util

/**
 * Used to indicate the product state after the preload of the garment
 * */
sealed class ProductState {
    object NoneLoad : ProductState()
    object Loading : ProductState()
    /**
     * The reference is held as a String, not a ClothingRef.
     */
    data class Loaded(val ref: String) : ProductState()
    data class FailedLoad(val errorDescription: String) : ProductState()
}
