/*
 * Holds the image list for one colour id; hasLoad checks whether a given id is that colour.
 */
package com.pelmebex.activities.gallery.presentation.util

class ImagesContainer(private val colorId : String, val images : List<String>) {
    
    fun hasLoad(id:String):Boolean {
        return colorId == id
    }

    fun countImages():Int = images.size

}
