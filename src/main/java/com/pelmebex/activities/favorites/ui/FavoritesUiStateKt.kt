/*
 * Holds the favorites cap that FavoritesUiState.Success checks its list size against.
 */
@file:JvmName("FavoritesUiStateKt")

package com.pelmebex.activities.favorites.ui

const val FAVORITES_LIMIT = 200
