package com.pelmebex.core.ui.utils

/**
 * Mutable and shared through CoilInterceptor, so changes reach later requests.
 */
class CoilInterceptorConfig constructor(
    // Query parameters appended to every image URL
    val params: MutableMap<String, String> = mutableMapOf()
) {

    companion object {
        const val PARAM_WIDTH = "imwidth"
        const val PARAM_DENSITY = "imdensity"
    }
}
