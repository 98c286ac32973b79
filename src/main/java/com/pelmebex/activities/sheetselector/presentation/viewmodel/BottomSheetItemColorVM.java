/*
 * Wraps a ColorBottomSheetItem as a list-row view model for the color layout and supplies static
 * binding helpers that style a row by its selection state. A selected row gets the circular
 * background and keeps the title font's own color, while an unselected row has no background and a
 * gray label. The instance getters read from the wrapped item, and the selection flag comes from
 * the base class through getSelected.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmebex.activities.R;
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem;

public class BottomSheetItemColorVM extends BottomSheetItemVM<ColorBottomSheetItem> {

  public BottomSheetItemColorVM(ColorBottomSheetItem detailItem) {
    super(detailItem);
  }

  public String getUrlColor() {
    return getItem().getColorUrl();
  }

  /**
   * Returns a drawable resource id, not a color: circular_shape when selected, otherwise 0, which
   * the caller must treat as no background.
   */
  public int getBackgroundColor(){
    int result=0;
    if(getSelected()) result=R.drawable.circular_shape;
    return result;
  }

  @Override
  public int getItemType() {
    return R.layout.item_bottom_sheet_color;
  }


  public static void bindColorBackground(View view, boolean selected) {
    Context context = view.getContext();
    if (selected)
      view.setBackground(ContextCompat.getDrawable(context, R.drawable.circular_shape));
    else view.setBackground(null);
  }

  public static void bindColorItemName(TextView view, ColorBottomSheetItem model, boolean selected) {
    if (model != null) {
      String stringModel = model.getColorLabel();
      SpannableString string = new SpannableString(stringModel);
      string.setSpan(
          new TextAppearanceSpan(view.getContext(), R.style.Font_Mango_Title_S), 0, stringModel.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );

      // The gray foreground span is added only for unselected items, on top of the title text
      // appearance that every label gets.
      if (!selected) {
        string.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.gray50)),
            0,
            stringModel.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
      }

      SpannableStringBuilder sb = new SpannableStringBuilder();
      sb.append(string);
      view.setText(sb);
    } else {
      // A null model clears the text so that a reused view does not keep an old label.
      view.setText(null);
    }
  }
}
