/*
 * Declares the method through which Hilt injects dependencies into a FavoriteFragment.
 */
package com.pelmebex.activities.favorites.ui;

public interface FavoriteFragment_GeneratedInjector {
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
