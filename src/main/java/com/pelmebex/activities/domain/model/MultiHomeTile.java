/*
 * Describes a tile with indexed sub-tiles, a current index, and predicate texts.
 */
package com.pelmebex.activities.domain.model;

public interface MultiHomeTile {
  MultiHomeTile getAtIndex(int index);
  int getCurrentIdx();
  int getNumItems();

  String getPredicate();
  String getPredicateTitle();
  String getPredicateSubtitle();
}
