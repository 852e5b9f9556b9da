package com.melretia.sensasharedui;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int bottomText = 2130903151;
    public static final int bottomTextColor = 2130903152;
    public static final int circleColor = 2130903233;
    public static final int circleText = 2130903236;
    public static final int circleTextColor = 2130903237;
    public static final int color = 2130903270;
    public static final int drawableHeight = 2130903400;
    public static final int drawableWidth = 2130903408;
    public static final int icon = 2130903546;
    public static final int image = 2130903557;
    public static final int text = 2130904152;
  }
  public static final class color {
    private color() {}

    public static final int bottom_navigation_view_selector = 2131034145;
    public static final int colorAccent = 2131034159;
    public static final int colorDarkGrey = 2131034161;
    public static final int colorGrey_100 = 2131034162;
    public static final int colorGrey_300 = 2131034163;
    public static final int colorGrey_400 = 2131034164;
    public static final int colorGrey_600 = 2131034165;
    public static final int colorLightGreen_200 = 2131034166;
    public static final int colorPrimary = 2131034167;
    public static final int colorPrimaryDark = 2131034168;
    public static final int colorPrimaryLight = 2131034169;
    public static final int colorRed_500 = 2131034170;
    public static final int colorSecondary = 2131034171;
    public static final int colorWhite = 2131034172;
  }
  public static final class drawable {
    private drawable() {}

    public static final int button_selector = 2131165287;
    public static final int dot_viewpager_indicator = 2131165315;
    public static final int gradient_background = 2131165320;
    public static final int ic_about = 2131165321;
    public static final int ic_add = 2131165322;
    public static final int ic_alert = 2131165323;
    public static final int ic_back = 2131165324;
    public static final int ic_chat = 2131165325;
    public static final int ic_chevron_right = 2131165326;
    public static final int ic_close = 2131165328;
    public static final int ic_disabled = 2131165329;
    public static final int ic_enabled = 2131165330;
    public static final int ic_highlight_off = 2131165331;
    public static final int ic_info = 2131165332;
    public static final int ic_location_on = 2131165336;
    public static final int ic_logout = 2131165337;
    public static final int ic_photo_camera = 2131165348;
    public static final int ic_sat_iridium = 2131165351;
    public static final int ic_sat_rockstar = 2131165352;
    public static final int ic_send = 2131165353;
    public static final int ic_sos = 2131165354;
    public static final int ic_sync = 2131165355;
    public static final int ic_traffic = 2131165356;
    public static final int ic_warning = 2131165358;
    public static final int message_item_left_bg = 2131165401;
    public static final int message_item_right_bg = 2131165402;
    public static final int rounded_button = 2131165427;
    public static final int shape_circle = 2131165428;
    public static final int shape_rectangle = 2131165429;
  }
  public static final class id {
    private id() {}

    public static final int bottomText = 2131230836;
    public static final int btSendMessage = 2131230847;
    public static final int circleButton = 2131230870;
    public static final int inputMessage = 2131231006;
    public static final int ivAlertIcon = 2131231012;
    public static final int ivConversationIcon = 2131231015;
    public static final int ivItemPicture = 2131231017;
    public static final int ivMessageLocation = 2131231018;
    public static final int ivObservationChat = 2131231020;
    public static final int ivOpenConversation = 2131231021;
    public static final int llClickToRead = 2131231051;
    public static final int llSosMessageContainer = 2131231052;
    public static final int rvMessages = 2131231195;
    public static final int sendMessageLayout = 2131231224;
    public static final int state_enabled_disabled = 2131231265;
    public static final int state_loading = 2131231266;
    public static final int tvAlertDate = 2131231334;
    public static final int tvAlertSolved = 2131231336;
    public static final int tvAlertTitle = 2131231337;
    public static final int tvConversationName = 2131231338;
    public static final int tvItemTitle = 2131231341;
    public static final int tvLastMessageContent = 2131231342;
    public static final int tvLastMessageDate = 2131231343;
    public static final int tvMessageContent = 2131231346;
    public static final int tvMessageDetail = 2131231349;
    public static final int tvMessageSender = 2131231351;
    public static final int tvMessageStatus = 2131231352;
    public static final int tvStatus = 2131231356;
  }
  public static final class layout {
    private layout() {}

    public static final int fragment_messaging = 2131427387;
    public static final int list_item_alert = 2131427399;
    public static final int list_item_conversation = 2131427400;
    public static final int list_item_ecosystem_saved_observation = 2131427401;
    public static final int list_item_message_left = 2131427403;
    public static final int list_item_message_right = 2131427404;
    public static final int view_connect_state = 2131427487;
    public static final int view_menu_navigation_item = 2131427489;
    public static final int view_message_bar = 2131427490;
    public static final int view_toolbar_circle_button = 2131427491;
  }
  public static final class string {
    private string() {}

    public static final int app_name = 2131820729;
    public static final int hint_input_message = 2131820932;
  }
  public static final class styleable {
    private styleable() {}

    public static final int[] LoadingButton = new int[]{2130903546};
    public static final int LoadingButton_icon = 0;
    public static final int[] ToolbarCircleButton = new int[]{2130903151, 2130903152, 2130903233, 2130903236, 2130903237};
    public static final int ToolbarCircleButton_bottomText = 0;
    public static final int ToolbarCircleButton_bottomTextColor = 1;
    public static final int ToolbarCircleButton_circleColor = 2;
    public static final int ToolbarCircleButton_circleText = 3;
    public static final int ToolbarCircleButton_circleTextColor = 4;
    public static final int[] navigationMenuItemAttrs = new int[]{2130903270, 2130903400, 2130903408, 2130903557, 2130904152};
    public static final int navigationMenuItemAttrs_color = 0;
    public static final int navigationMenuItemAttrs_drawableHeight = 1;
    public static final int navigationMenuItemAttrs_drawableWidth = 2;
    public static final int navigationMenuItemAttrs_image = 3;
    public static final int navigationMenuItemAttrs_text = 4;
  }
}
