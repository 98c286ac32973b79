/*
 * Hero banner title with optional text and image; its type defaults to INSPIRATIONAL.
 */
package com.pelmebex.activities.newhome.domain.entity

class HeroBannerTitle(val titleType: TitleType = TitleType.INSPIRATIONAL, val text: String?, val image: TitleImage?)
