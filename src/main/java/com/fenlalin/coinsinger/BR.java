/*
 * Assigns distinct integer ids 0 through 7 to named variables, with _all taking zero.
 */
package com.fenlalin.coinsinger;

public class BR {
  public static final int _all = 0;

  public static final int popularTabVm = 1;

  public static final int rankingTabvm = 2;

  public static final int recentVm = 3;

  public static final int scoreVm = 4;

  public static final int singVm = 5;

  public static final int songListVm = 6;

  public static final int vm = 7;
}
