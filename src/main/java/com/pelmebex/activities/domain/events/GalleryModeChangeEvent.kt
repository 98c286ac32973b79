/*
 * Event pairing the previous gallery mode, null when absent, with the new one.
 */
package com.pelmebex.activities.domain.events

import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM

data class GalleryModeChangeEvent(val oldMode: GalleryModeVM.Mode?, val newMode: GalleryModeVM.Mode)
