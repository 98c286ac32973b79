package com.pelmebex.ui.foundation.snackbar

import androidx.compose.runtime.Composable

/**
 * 定制化 snackbar 样式
 *
 */
public sealed class SnackbarStyle {


    /**
     * 默认样式
     */
    public data object Regular : SnackbarStyle()

    /**
     * 通知样式，由 [content] 自定义内容
     */
    public data class Notification(
        public val content: @Composable (body: () -> Unit) -> Unit
    ) : SnackbarStyle()

}
