package com.zaldalor.sanjcore;

public final class R {
  public static final class id {
    public static int nav_host_fragment_container = 2131296895;
    public static int view_last_click_time = 2131297242;

    private id() {
    }
  }


  private R() {
  }
}
