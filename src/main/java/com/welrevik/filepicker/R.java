package com.welrevik.filepicker;

public final class R {

  private R() {}

  public static final class color {
    public static int black = 2131034145;
    public static int purple_200 = 2131034728;
    public static int purple_500 = 2131034729;
    public static int purple_700 = 2131034730;
    public static int teal_200 = 2131034750;
    public static int teal_700 = 2131034751;
    public static int white = 2131034787;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165333;
    public static int ic_launcher_foreground = 2131165334;

    private drawable() {}
  }

  public static final class string {
    public static int app_name = 2131820574;

    private string() {}
  }
}
