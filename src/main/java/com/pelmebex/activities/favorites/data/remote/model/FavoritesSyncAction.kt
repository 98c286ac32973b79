/*
 * Pairs an action string with the favorite item it applies to.
 */
package com.pelmebex.activities.favorites.data.remote.model

class FavoritesSyncAction(val action: String, val favorite: Item) {
	class Item(
		val ref: String,
		val color:String,
		val size:String,
		val isSavedForLater: Boolean,
	)
}
