/*
 * Feedback value for a product, limited to these two choices.
 */
package com.pelmebex.activities.match.data.tree.entity

enum class ProductSelection { LIKE, DISLIKE }
