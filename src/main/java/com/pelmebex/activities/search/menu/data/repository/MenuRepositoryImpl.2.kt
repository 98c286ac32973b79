package com.pelmebex.activities.search.menu.data.repository

/**
 * Private to this file, so only MenuRepositoryImpl.kt can use these namespace names.
 */
private const val MENU_COMMON_NAMESPACE = "Menu_Common_Keys"
private const val MENU_SHOP_NAMESPACE = "Menu_shop"
