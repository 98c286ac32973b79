/*
 * Type label plus score; base of ObjectItem and used by UploadImageSearch.
 */
package com.pelmebex.activities.visualsearch.data.model

open class ProductType(val type: String, val score: Double)
