package com.pelmebex.activities.catalogue.presentation.viewmodel

/**
 * Pushed by [CatalogVM] once the catalogue is loaded; [title] is the page title ActivityCatalog shows.
 */
data class OnCatalogueDataLoaded(val title: String)
