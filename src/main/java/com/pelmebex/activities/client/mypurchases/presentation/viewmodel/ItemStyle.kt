/*
 * Sealed set of item styles for past, present and future items, each holding a text appearance, a
 * text colour and two line colour resources.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import androidx.annotation.ColorRes
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextAppearanceBinder
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder

sealed class ItemStyle(
    val textStyle: ConstantTextAppearanceBinder,
    val textColor: ConstantTextColorAppearanceBinder,
    @ColorRes val lineStyle: Int,
    @ColorRes val bottomLineStyle: Int
) {
    /**
     * Past and future styles share Body_S text, while the present style uses Title_S.
     */
    object PastItemStyle : ItemStyle(
        ConstantTextAppearanceBinder(R.style.Font_Mango_Body_S),
        ConstantTextColorAppearanceBinder(R.color.gray100),
        R.color.gray60,
        R.color.gray60
    )

    /**
     * A class rather than an object because the text colour depends on hasWarning, orange80 when
     * true and gray100 otherwise; each construction gives a new instance.
     */
    class PresentItemStyle(hasWarning: Boolean) : ItemStyle(
        ConstantTextAppearanceBinder(R.style.Font_Mango_Title_S),
        ConstantTextColorAppearanceBinder(
            if (hasWarning) R.color.orange80
            else R.color.gray100
        ),
        R.color.gray60,
        R.color.gray30
    )

    object FutureItemStyle : ItemStyle(
        ConstantTextAppearanceBinder(R.style.Font_Mango_Body_S),
        ConstantTextColorAppearanceBinder(R.color.gray50),
        R.color.gray30,
        R.color.gray30
    )
}
