/*
 * Declares the single method that injects fields into a FavouritesFragment.
 */
package com.pelmebex.activities.favourites.presentation;

public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
