/*
 * Gives typed access to the views of the inner_bottom_sheet_content layout and holds two bindable
 * GalleryDetailSheetVM variables, model and galleryDetailChatbotVM. A concrete subclass locates
 * the views, hands them to the protected constructor and implements the two abstract setters; this
 * class only stores the references and exposes getters. Callers get an instance from the static
 * inflate methods, which inflate the layout, or from bind, which wraps a view already inflated
 * from it. The overloads without a component argument use DataBindingUtil's default component.
 * Four fields are typed as other binding classes rather than views, so the views inside those
 * sections are reached through those objects.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.view.ColorSelectorLayout;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;

public abstract class InnerBottomSheetContentBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is final and assigned once in the constructor, so a
   * reference never changes for the life of the binding; Barrier and Guideline fields are
   * ConstraintLayout helpers that position other views and draw nothing themselves.
   */
  @NonNull
  public final Barrier actionButtonsBarrier;

  @NonNull
  public final MaterialButton bRetryCompletelook;

  @NonNull
  public final MaterialButton bRetrySimilaritems;

  @NonNull
  public final Barrier barrierAlternativePrice;

  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final Barrier barrierPricePerQuantity;

  @NonNull
  public final Barrier barrierTitlePriceColorSelector;

  @NonNull
  public final ImageButton btnCollapse;

  @NonNull
  public final MaterialButton btnGalleryDetailAdd;

  @NonNull
  public final MaterialButton btnGalleryDetailFavouritesFull;

  @NonNull
  public final MaterialButton btnGalleryDetailShare;

  @NonNull
  public final MaterialButton btnGalleryDetailShops;

  /**
   * Declared as a MaterialTextView, not a button type, so only text view APIs are available
   * through this field.
   */
  @NonNull
  public final MaterialTextView btnGallerySizeText;

  @NonNull
  public final Barrier buttonsBarrier;

  /**
   * ComposeView hosts Jetpack Compose content inside this View hierarchy; this class never sets
   * that content, so whatever code uses the binding has to supply it.
   */
  @NonNull
  public final ComposeView chat;

  @NonNull
  public final ColorSelectorLayout csGalleryDetail;

  @NonNull
  public final Barrier endTechnicalInfoBarrier;

  /**
   * Typed as a binding, not a View: views inside this section are reached through this object's
   * own fields, and the object arrives already built through the constructor.
   */
  @NonNull
  public final ItemDetailCaresExpandableBinding expandableBottomSheetDetailsCares;

  @NonNull
  public final ItemDetailDescriptionExpandableBinding expandableBottomSheetDetailsDescription;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final View handle;

  @NonNull
  public final LayoutCommsBannerBinding layoutCommsBanner;

  @NonNull
  public final LinearLayout layoutCompleteLookItems;

  @NonNull
  public final LinearLayout layoutGallerySizeSelector;

  @NonNull
  public final RecommendationsCarouselBinding layoutRecommendationsItems;

  @NonNull
  public final LinearLayout layoutSimilarItems;

  @NonNull
  public final ProgressBar pbCompleteLook;

  @NonNull
  public final ProgressBar pbSimilarItems;

  @NonNull
  public final RecyclerView rvGalleryDetailCompleteLook;

  @NonNull
  public final RecyclerView rvGalleryDetailSimilarItems;

  @NonNull
  public final View separatorCaresStart;

  @NonNull
  public final View separatorDescriptionStart;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final Barrier startDetailInfoBarrier;

  @NonNull
  public final Barrier startTechnicalInfoBarrier;

  @NonNull
  public final MaterialTextView tvCompleteLook;

  @NonNull
  public final MaterialTextView tvGalleryAlternativePastPrice;

  @NonNull
  public final MaterialTextView tvGalleryDetailAlternativeLowestPrice;

  @NonNull
  public final MaterialTextView tvGalleryDetailAlternativePrice;

  @NonNull
  public final MaterialTextView tvGalleryDetailLowestPrice;

  @NonNull
  public final MaterialTextView tvGalleryDetailName;

  @NonNull
  public final MaterialTextView tvGalleryDetailPrice;

  @NonNull
  public final MaterialTextView tvGalleryDetailPricePerQuantity;

  @NonNull
  public final MaterialTextView tvGalleryPastPrice;

  @NonNull
  public final MaterialTextView tvNewnow;

  @NonNull
  public final MaterialTextView tvSimilarItems;

  @NonNull
  public final MaterialTextView tvTechnicalChartDescription;

  @NonNull
  public final MaterialTextView tvTechnicalChartTitle;

  /**
   * Protected so the subclass setter can assign it; it starts null, and getGalleryDetailChatbotVM
   * returns it exactly as stored.
   */
  @Bindable
  protected GalleryDetailSheetVM mGalleryDetailChatbotVM;

  /**
   * A separate variable of the same GalleryDetailSheetVM type; assigning one never assigns the
   * other, so code that needs both must call both setters, with the same instance or with
   * different ones.
   */
  @Bindable
  protected GalleryDetailSheetVM mModel;

  /**
   * A subclass passes the views it found in exactly this parameter order; many share a type, such
   * as MaterialTextView and Barrier, so a swapped pair still compiles and only shows up at run
   * time as the wrong views.
   */
  protected InnerBottomSheetContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier actionButtonsBarrier, MaterialButton bRetryCompletelook,
      MaterialButton bRetrySimilaritems, Barrier barrierAlternativePrice, Barrier barrierPrice,
      Barrier barrierPricePerQuantity, Barrier barrierTitlePriceColorSelector,
      ImageButton btnCollapse, MaterialButton btnGalleryDetailAdd,
      MaterialButton btnGalleryDetailFavouritesFull, MaterialButton btnGalleryDetailShare,
      MaterialButton btnGalleryDetailShops, MaterialTextView btnGallerySizeText,
      Barrier buttonsBarrier, ComposeView chat, ColorSelectorLayout csGalleryDetail,
      Barrier endTechnicalInfoBarrier,
      ItemDetailCaresExpandableBinding expandableBottomSheetDetailsCares,
      ItemDetailDescriptionExpandableBinding expandableBottomSheetDetailsDescription,
      Guideline guidelineMarginEnd, Guideline guidelineMarginStart, View handle,
      LayoutCommsBannerBinding layoutCommsBanner, LinearLayout layoutCompleteLookItems,
      LinearLayout layoutGallerySizeSelector,
      RecommendationsCarouselBinding layoutRecommendationsItems, LinearLayout layoutSimilarItems,
      ProgressBar pbCompleteLook, ProgressBar pbSimilarItems,
      RecyclerView rvGalleryDetailCompleteLook, RecyclerView rvGalleryDetailSimilarItems,
      View separatorCaresStart, View separatorDescriptionStart, View separatorEnd,
      Barrier startDetailInfoBarrier, Barrier startTechnicalInfoBarrier,
      MaterialTextView tvCompleteLook, MaterialTextView tvGalleryAlternativePastPrice,
      MaterialTextView tvGalleryDetailAlternativeLowestPrice,
      MaterialTextView tvGalleryDetailAlternativePrice, MaterialTextView tvGalleryDetailLowestPrice,
      MaterialTextView tvGalleryDetailName, MaterialTextView tvGalleryDetailPrice,
      MaterialTextView tvGalleryDetailPricePerQuantity, MaterialTextView tvGalleryPastPrice,
      MaterialTextView tvNewnow, MaterialTextView tvSimilarItems,
      MaterialTextView tvTechnicalChartDescription, MaterialTextView tvTechnicalChartTitle) {
    // Java requires this call to come first; the base class keeps the component, the root view and
    // the local field count that its change tracking uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonsBarrier = actionButtonsBarrier;
    this.bRetryCompletelook = bRetryCompletelook;
    this.bRetrySimilaritems = bRetrySimilaritems;
    this.barrierAlternativePrice = barrierAlternativePrice;
    this.barrierPrice = barrierPrice;
    this.barrierPricePerQuantity = barrierPricePerQuantity;
    this.barrierTitlePriceColorSelector = barrierTitlePriceColorSelector;
    this.btnCollapse = btnCollapse;
    this.btnGalleryDetailAdd = btnGalleryDetailAdd;
    this.btnGalleryDetailFavouritesFull = btnGalleryDetailFavouritesFull;
    this.btnGalleryDetailShare = btnGalleryDetailShare;
    this.btnGalleryDetailShops = btnGalleryDetailShops;
    this.btnGallerySizeText = btnGallerySizeText;
    this.buttonsBarrier = buttonsBarrier;
    this.chat = chat;
    this.csGalleryDetail = csGalleryDetail;
    this.endTechnicalInfoBarrier = endTechnicalInfoBarrier;
    this.expandableBottomSheetDetailsCares = expandableBottomSheetDetailsCares;
    this.expandableBottomSheetDetailsDescription = expandableBottomSheetDetailsDescription;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.handle = handle;
    this.layoutCommsBanner = layoutCommsBanner;
    this.layoutCompleteLookItems = layoutCompleteLookItems;
    this.layoutGallerySizeSelector = layoutGallerySizeSelector;
    this.layoutRecommendationsItems = layoutRecommendationsItems;
    this.layoutSimilarItems = layoutSimilarItems;
    this.pbCompleteLook = pbCompleteLook;
    this.pbSimilarItems = pbSimilarItems;
    this.rvGalleryDetailCompleteLook = rvGalleryDetailCompleteLook;
    this.rvGalleryDetailSimilarItems = rvGalleryDetailSimilarItems;
    this.separatorCaresStart = separatorCaresStart;
    this.separatorDescriptionStart = separatorDescriptionStart;
    this.separatorEnd = separatorEnd;
    this.startDetailInfoBarrier = startDetailInfoBarrier;
    this.startTechnicalInfoBarrier = startTechnicalInfoBarrier;
    this.tvCompleteLook = tvCompleteLook;
    this.tvGalleryAlternativePastPrice = tvGalleryAlternativePastPrice;
    this.tvGalleryDetailAlternativeLowestPrice = tvGalleryDetailAlternativeLowestPrice;
    this.tvGalleryDetailAlternativePrice = tvGalleryDetailAlternativePrice;
    this.tvGalleryDetailLowestPrice = tvGalleryDetailLowestPrice;
    this.tvGalleryDetailName = tvGalleryDetailName;
    this.tvGalleryDetailPrice = tvGalleryDetailPrice;
    this.tvGalleryDetailPricePerQuantity = tvGalleryDetailPricePerQuantity;
    this.tvGalleryPastPrice = tvGalleryPastPrice;
    this.tvNewnow = tvNewnow;
    this.tvSimilarItems = tvSimilarItems;
    this.tvTechnicalChartDescription = tvTechnicalChartDescription;
    this.tvTechnicalChartTitle = tvTechnicalChartTitle;
  }

  /**
   * Left to the subclass; getGalleryDetailChatbotVM below returns the protected field, so it
   * reflects a value only if the implementation assigns that field.
   */
  public abstract void setGalleryDetailChatbotVM(GalleryDetailSheetVM galleryDetailChatbotVM);

  public GalleryDetailSheetVM getGalleryDetailChatbotVM() {
    return mGalleryDetailChatbotVM;
  }

  public abstract void setModel(GalleryDetailSheetVM model);

  public GalleryDetailSheetVM getModel() {
    return mModel;
  }

  /**
   * Picks DataBindingUtil's default component and delegates to the four-argument overload, which
   * inflates R.layout.inner_bottom_sheet_content; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static InnerBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InnerBottomSheetContentBinding>inflateInternal(inflater, R.layout.inner_bottom_sheet_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent layout parameters apply;
   * the caller has to add getRoot to a container.
   */
  @NonNull
  public static InnerBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InnerBottomSheetContentBinding>inflateInternal(inflater, R.layout.inner_bottom_sheet_content, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below fails if the
   * binding found for that view is of another type.
   */
  @NonNull
  public static InnerBottomSheetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerBottomSheetContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InnerBottomSheetContentBinding)bind(component, view, R.layout.inner_bottom_sheet_content);
  }
}
