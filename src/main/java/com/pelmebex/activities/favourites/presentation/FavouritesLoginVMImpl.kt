/*
 * Login prompt row for the favourites list. Its title, subtitle and both button labels are fixed
 * string resources. Each button first asks the navigator for its screen, then logs the matching
 * analytics event.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.activities.favourites.navigation.FavouritesNavigatorSource
import com.pelmebex.core.bindingadapter.Simple

class FavouritesLoginVMImpl(
	private val favouritesNavigatorSource: FavouritesNavigatorSource,
	private val favouritesAnalytics: FavouritesAnalytics
) : FavouritesLoginVM {

	/**
	 * The layout id doubles as the row type, which tells this row apart from item_favourite rows.
	 */
	override fun getItemType(): Int = R.layout.item_favourites_login_module
	override val titleText = Simple.ResourceString(R.string.favoritos_FavoriteRegisterBanner)
	override val subtitleText = Simple.ResourceString(R.string.favoritos_FavoriteRegisterBannerText)
	override val createAccountButtonText = Simple.ResourceString(R.string.login_regSignupButton)
	override val loginButtonText = Simple.ResourceString(R.string.login_regLoginButton)

	/**
	 * Navigation is requested before the event is sent, so the event is logged even though the
	 * screen change is already under way.
	 */
	override fun onCreateAccountClicked() {
		favouritesNavigatorSource.showRegister()
		favouritesAnalytics.createNewAccountEvent()
	}

	override fun onLoginClicked() {
		favouritesNavigatorSource.showLogin()
		favouritesAnalytics.signInEvent()
	}

}
