/*
 * Contract for the favourites row that asks the user to sign in: four texts and two button
 * actions.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.bindingadapter.TextDefinition

interface FavouritesLoginVM : FavouritesGenericItemVM {
	val titleText: TextDefinition
	val subtitleText: TextDefinition
	val createAccountButtonText: TextDefinition
	val loginButtonText: TextDefinition
	fun onCreateAccountClicked()
	fun onLoginClicked()
}
