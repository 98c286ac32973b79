/*
 * Exposes a GalleryDetailOptions only through ItemLoadOptions, delegating every member to it.
 */
package com.pelmebex.activities.detail.presentation.view

internal class ROItemLoadOptions(galleryDetailOptions: GalleryDetailOptions) : ItemLoadOptions by galleryDetailOptions
