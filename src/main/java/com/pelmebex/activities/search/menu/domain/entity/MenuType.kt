/*
 * A sealed marker type that both nested groups and single items implement.
 */
package com.pelmebex.activities.search.menu.domain.entity

sealed interface MenuType
