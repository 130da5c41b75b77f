/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenlalin.coinsinger;

public class DataBindingTriggerClass {
}
