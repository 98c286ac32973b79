package com.pelmebex.activities.core.domain.model.garment

/**
 * Marker bounding the extension maps that sizes such as SelfSize accept.
 */
interface SizeExtension : ModelExtension
