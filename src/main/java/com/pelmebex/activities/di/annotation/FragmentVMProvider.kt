/*
 * Runtime-retained qualifier that distinguishes a binding from same-typed ones, such as
 * ActivityVMProvider's.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentVMProvider
