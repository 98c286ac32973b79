/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.pelmebex.activities;

public final class MangoApplication_ComponentTreeDeps {
}
