/*
 * Holds the content type, uid and tags of the System fragment, with value equality over all three
 * nullable fields.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Fragment

data class System(
  val contentType: String?,
  val uid: String?,
  val tags: List<String?>?,
) : Fragment.Data {
  override fun toString(): String = "System(contentType=$contentType, uid=$uid, tags=$tags)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is System) return false

    return contentType == other.contentType &&
        uid == other.uid &&
        tags == other.tags
  }

  /**
   * Null fields hash as 0 through Kotlin's nullable hashCode, so an all-null System hashes to
   * 31*(31*0+0)+0 = 0.
   */
  override fun hashCode(): Int {
    var result = contentType.hashCode()
    result = 31 * result + uid.hashCode()
    result = 31 * result + tags.hashCode()
    return result
  }
}
