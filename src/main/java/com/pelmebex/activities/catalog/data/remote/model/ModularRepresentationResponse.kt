/*
 * Combines one required header with a non-null list of modules.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularRepresentationResponse(
    val header: ModularHeaderResponse,
    val modules: List<ModularModuleResponse>
)
