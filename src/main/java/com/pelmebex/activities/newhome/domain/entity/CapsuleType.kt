/*
 * The two capsule banner kinds, MOMENTS and COLLECTIONS, used by CapsuleBanner.
 */
package com.pelmebex.activities.newhome.domain.entity

enum class CapsuleType {
    MOMENTS, COLLECTIONS;
}
