/*
 * The sealed Parcelable root for URL descriptors, plus CatalogPath, a UrlConstant that carries
 * CATALOG_PATH verbatim, comma included.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val CATALOG_PATH = "catalogMobile,catalogPc"

sealed class UrlField : Parcelable

@Parcelize
internal data object CatalogPath : UrlConstant(CATALOG_PATH)
