/*
 * Declares an empty class in the fragment package, with no fields or methods.
 */
package com.fenlalin.coinsinger.fragment;

public class SingBookFragment {}
