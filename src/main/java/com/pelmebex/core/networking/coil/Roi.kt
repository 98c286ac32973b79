/*
 * Parameter and query names that CoilInterceptor uses for region-of-interest crops and image
 * density.
 */
package com.pelmebex.core.networking.coil

/**
 * Region of interest
 */
object Roi
{
  const val PARAM_HORIZONTAL = "roiHorizontal"
  const val PARAM_VERTICAL = "roiVertical"
  const val PARAM_DENSITY = "imdensity"
  const val PARAM_IM = "im"
}
