/*
 * Tags a module with its type string; its item list may be null.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularModuleResponse(val type: String, val moduleContent: List<ModularItemResponse>?)
