/*
 * Marker type limiting which extensions a size's extension map may hold.
 */
package com.pelmebex.core.domain.model.garment

interface SizeExtension : ModelExtension
