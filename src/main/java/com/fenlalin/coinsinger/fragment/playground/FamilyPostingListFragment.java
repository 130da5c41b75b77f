/*
 * Empty class with no fields or methods in this package.
 */
package com.fenlalin.coinsinger.fragment.playground;

public class FamilyPostingListFragment {
}
