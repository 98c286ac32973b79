/*
 * Carries one group's garments, which the list builder flattens together.
 */
package com.pelmebex.activities.data.remote.responses

class GroupDoesntMatterToApp(val garments: List<GarmentItemResponse>)
