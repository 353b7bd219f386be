package com.velvadex.common;

/**
 * Data-binding variable ids: setVariable in the binding classes compares variableId against these
 * constants.
 */
public class BR {
  /**
   * 0 stands for every property, so notifyPropertyChanged(BR._all) refreshes all bound values.
   */
  public static final int _all = 0;

  /**
   * The remaining ids run from 1 to 35 in alphabetical order of the variable names.
   */
  public static final int address = 1;

  public static final int background = 2;

  public static final int bean = 3;

  public static final int body = 4;

  public static final int checkBean = 5;

  public static final int detailTitle = 6;

  public static final int downloadSpeed = 7;

  public static final int downloading = 8;

  public static final int file = 9;

  public static final int footer = 10;

  public static final int function = 11;

  public static final int hasNews = 12;

  public static final int icon = 13;

  public static final int item = 14;

  public static final int name = 15;

  public static final int networkInfo = 16;

  public static final int newslist = 17;

  public static final int phoneNumber = 18;

  public static final int pingText = 19;

  public static final int price = 20;

  public static final int resultState = 21;

  public static final int selected = 22;

  public static final int selectedIndex = 23;

  public static final int showDetail = 24;

  public static final int statusText = 25;

  public static final int subtitle = 26;

  public static final int testing = 27;

  public static final int textField = 28;

  public static final int title = 29;

  public static final int type = 30;

  public static final int uploadLabel = 31;

  public static final int uploadSpeed = 32;

  public static final int value = 33;

  public static final int vipInfo = 34;

  public static final int wifi = 35;
}
