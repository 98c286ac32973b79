package com.pelmebex.activities.core.domain.model.garment

/**
 * Interface for model extensions
 */
interface ModelExtension
