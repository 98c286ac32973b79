/*
 * Declares a class with no members, so it adds a type and nothing else.
 */
package com.pelmebex.activities;

public class DataBindingTriggerClass {
}
