package com.pelmebex.activities.inspiration.home.domain.model

/**
 * Interface that marks data sources that can produce same item multiple times.
 */
interface ReproducibleDataSource
