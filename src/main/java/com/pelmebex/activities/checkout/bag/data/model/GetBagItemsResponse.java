/*
 * Adds three optional parts to the base bag reply: a response text, a list of referencias entries
 * and a dash-separated string of removed references. getRemovedReferences turns that string into
 * ClothingRef values.
 */
package com.pelmebex.activities.checkout.bag.data.model;

import android.text.TextUtils;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.pelmebex.activities.detail.data.remote.model.ModelClothingDetail;
import com.pelmebex.core.domain.model.garment.ClothingRef;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GetBagItemsResponse extends BaseBagResponse {

  @Element(required = false)
  private String response;

  @ElementList(entry = "referencias", inline = true, required = false)
  private List<ModelClothingDetail> references;

  @Element(name = "referencesRemoved", required = false)
  private String removedReferences;

  @Override public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getResponse() {
    return this.response;
  }

  public List<ModelClothingDetail> getReferences() {
    return references;
  }

  public List<ClothingRef> getRemovedReferences() {
    // A null or empty string gives an empty immutable list instead of a single blank reference.
    if (TextUtils.isEmpty(removedReferences)) {
      return ImmutableList.of();
    }

    // For "A-B", split gives "A" and "B", and each goes through ClothingRef.fromNet, producing a
    // two-element immutable list.
    return FluentIterable.from(removedReferences.split("-"))
        .transform(ClothingRef::fromNet)
        .toList();
  }

  @Override
  public String getMessage() {
    // Uses mensaje first, then response, then a fixed placeholder. For example, with mensaje
    // absent and response "OK", this returns "OK".
    return super.getMessage() != null ? super.getMessage() : response == null ? "- message not defined from server -" : response;
  }
}
