/*
 * Bytecode-retained qualifier that separates one binding from others of its type.
 */
package com.pelmebex.activities.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FmtXml
