/*
 * Declares the single hook used to inject a FavoritesNewFragment instance.
 */
package com.pelmebex.activities.favourites.presentation;

public interface FavoritesNewFragment_GeneratedInjector {
  void injectFavoritesNewFragment(FavoritesNewFragment fragment);
}
