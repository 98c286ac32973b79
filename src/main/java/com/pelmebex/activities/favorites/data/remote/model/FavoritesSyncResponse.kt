/*
 * One favorite returned by sync, where size and last modification date may be absent.
 */
package com.pelmebex.activities.favorites.data.remote.model

import kotlinx.datetime.LocalDateTime

class FavoritesSyncResponse(
	val ref: String,
	val color: String,
	val size: String?,
	val lastModificationDate: LocalDateTime?,
	val isSavedForLater: Boolean,
)
