/*
 * Integer keys that generated bindings use to address each layout variable by id.
 */
package com.eltetix.app.eltetix;

/** The binding variable ids the databinding compiler would write, in its alphabetical order. */
public class BR {
  /**
   * Id 0 reports that every bound property changed at once.
   */
  public static final int _all = 0;

  public static final int dropDownTitle = 1;

  public static final int multiSelectionProp = 2;

  public static final int viewmodel = 3;
}
