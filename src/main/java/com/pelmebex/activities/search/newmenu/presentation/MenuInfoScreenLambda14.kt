/*
 * Holds everything one menu content page needs and, when invoked with a Composer and a change
 * mask, passes those values unchanged to recomposeMenuInfoContent. The captured state, callbacks
 * and page index are fixed at construction, so every call redraws the same page with the same
 * inputs rather than fresh ones.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.settings.domain.Brand

internal class MenuInfoScreenLambda14(
    private val state: MenuTabState,
    private val success: MenuInfoUiState.Success,
    private val openCatalog: (String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val openSubMenus: (String, String, String) -> Unit,
    private val onAction: () -> Unit,
    private val onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    private val onSubBrandClicked: (Brand.Id) -> Unit,
    private val recommendationsCarrousel: @Composable () -> Unit,
    private val index: Int
) : Function2<Composer?, Int?, Unit?> {
    /**
     * The composer and changed values come from the caller at call time and go last, after the ten
     * captured values.
     */
    override operator fun invoke(composer: Composer?, changed: Int?) {
        recomposeMenuInfoContent(
            this.state,
            this.success,
            this.openCatalog,
            this.openEdit,
            this.openSubMenus,
            this.onAction,
            this.onSubMenuClicked,
            this.onSubBrandClicked,
            this.recommendationsCarrousel,
            this.index,
            composer,
            changed
        )
    }
}
