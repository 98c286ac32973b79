package com.pelmebex.core.domain.model.garment

/**
 * Extensions provide a more flexible way to extend the models.
 */
sealed interface ModelExtension
