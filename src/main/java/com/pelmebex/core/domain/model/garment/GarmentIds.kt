package com.pelmebex.core.domain.model.garment

/**
 * Identifier of a garment line in the bag storage.
 */
typealias StorageId = String

/**
 * Numeric size identifier; -1 means no size selected.
 */
typealias SizeId = Int

/**
 * Colour identifier, as the catalog gives it.
 */
typealias ColorId = String

/**
 * Position of a garment in a collection, as kept by [GarmentCollectionState].
 */
typealias GarmentIndex = Int
