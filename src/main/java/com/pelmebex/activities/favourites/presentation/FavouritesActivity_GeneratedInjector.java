/*
 * Declares the single hook used to inject a FavouritesActivity instance.
 */
package com.pelmebex.activities.favourites.presentation;

public interface FavouritesActivity_GeneratedInjector {
  void injectFavouritesActivity(FavouritesActivity activity);
}
