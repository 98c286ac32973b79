/*
 * Base type for gallery item view models, marking them for the adapters library.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

interface GalleryItemVM : TypeMarker
