package com.pelmebex.activities.presentation.webviews.bridge

import kotlinx.serialization.Serializable

//SectionUUID  SectionFilterName  CatalogID

@Serializable
data class SectionItem(val sectionUUID: String, val sectionFilterName: String?, val catalogId: String?)
