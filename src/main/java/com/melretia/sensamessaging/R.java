package com.melretia.sensamessaging;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int delivered_by = 2131820839;
    public static final int message_too_long = 2131821064;
    public static final int not_enough_credit = 2131821141;
    public static final int not_sent = 2131821142;
    public static final int queued_for_trans = 2131821186;
    public static final int read_by = 2131821187;
    public static final int received_by_sat = 2131821189;
    public static final int received_on = 2131821190;
    public static final int sending = 2131821238;
    public static final int sent_by = 2131821242;
    public static final int transmission_3g = 2131821299;
    public static final int transmission_sat = 2131821301;
    public static final int transmission_wifi = 2131821302;
    public static final int transmitted_to = 2131821303;
    public static final int transmitting_to_sat = 2131821304;
  }
}
