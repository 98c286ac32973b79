package com.pelmebex.activities.core.domain.model.garment

/**
 * Key used to look up an extension of type [E] in an [ExtensionHolder].
 */
interface ExtensionKey<out E : ModelExtension>
