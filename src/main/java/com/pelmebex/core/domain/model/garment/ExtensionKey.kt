package com.pelmebex.core.domain.model.garment

/**
 * different extensions on the same model should have their own key
 */
interface ExtensionKey<E : ModelExtension>
