package com.pelmebex.activities.gallery.presentation.viewmodel.impl

/**
 * Garment references that show the debug overlay when the debug flag is enabled.
 */
val debugPPCReferences: Set<String> = emptySet()
