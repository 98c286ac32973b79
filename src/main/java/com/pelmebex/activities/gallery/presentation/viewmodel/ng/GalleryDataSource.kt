/*
 * Joins a paged garment source with a list analytics client, so one object both supplies gallery
 * pages and serves analytics for those garments.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import com.inqbarna.rxutil.paging.PageFactory
import com.pelmebex.activities.utils.analytic.ListAnalyticsClient
import com.pelmebex.core.domain.model.garment.ExtendedGarment

interface GalleryDataSource : PageFactory<ExtendedGarment>, ListAnalyticsClient<ExtendedGarment>
