/*
 * Null-aware equality helpers: two nulls are equal, exactly one null is unequal, and otherwise the
 * contents are compared.
 */
package com.ts.coresdk

object ListUtil {
    fun <T> compareLists(list1: List<T>?, list2: List<T>?): Boolean {
        if (list1 == null && list2 == null)
            return true
        if (list1 == null || list2 == null)
            return false
        // Compares elements in order, so [1,2] and [2,1] differ. Sizes are checked first because
        // zip stops at the shorter list.
        return list1.size == list2.size && !list1.zip(list2).any{
            it.first != it.second
        }
    }

    fun <T, E> compareMaps(map1: Map<T,E>?, map2: Map<T,E>?): Boolean {
        if (map1 == null && map2 == null)
            return true
        if (map1 == null || map2 == null)
            return false
        return map1 == map2
    }

    fun <T> compareObjects(obj1: T?, obj2: T?): Boolean {
        if (obj1 == null && obj2 == null)
            return true
        if (obj1 == null || obj2 == null)
            return false
        return obj1 == obj2
    }
}
