/*
 * Declares the component hook that injects dependencies into a StoreFavouritesFragment.
 */
package com.pelmebex.activities.storefences.presentation.view;

public interface StoreFavouritesFragment_GeneratedInjector {
  void injectStoreFavouritesFragment(StoreFavouritesFragment storeFavouritesFragment);
}
