package com.ixvodex.eyehrp;

public final class R {

  private R() {}

  public static final class color {
    public static int black = 2131034145;
    public static int blue = 2131034146;
    public static int colorAccent = 2131034163;
    public static int colorGray = 2131034164;
    public static int colorPrimary = 2131034165;
    public static int colorPrimaryDark = 2131034166;
    public static int red = 2131034732;
    public static int white = 2131034787;

    private color() {}
  }

  public static final class drawable {
    public static int background_splash = 2131165272;
    public static int barcode = 2131165273;
    public static int baseline_app_shortcut_24 = 2131165274;
    public static int baseline_arrow_back_24 = 2131165275;
    public static int baseline_date_range_24 = 2131165276;
    public static int baseline_person_pin_24 = 2131165277;
    public static int buttonshape = 2131165287;
    public static int buy_cart_discount_svgrepo_com = 2131165288;
    public static int buy_cashier_discount_svgrepo_com = 2131165289;
    public static int buy_delivery_discount_svgrepo_com = 2131165290;
    public static int buy_discount_shop_3_svgrepo_com = 2131165291;
    public static int cross_circle_svgrepo_com = 2131165311;
    public static int details = 2131165317;
    public static int edit_user_2_svgrepo_com = 2131165320;
    public static int gallery_send_svgrepo_com = 2131165323;
    public static int haripur = 2131165328;
    public static int homebg = 2131165329;
    public static int ic_baseline_lock_24 = 2131165330;
    public static int ic_launcher_background = 2131165333;
    public static int ic_launcher_foreground = 2131165334;
    public static int imeicheck = 2131165344;
    public static int lock_password_svgrepo_com = 2131165345;
    public static int login_btn = 2131165346;
    public static int login_ilus = 2131165347;
    public static int logofff = 2131165348;
    public static int logofff2 = 2131165349;
    public static int logout_3_svgrepo_com = 2131165350;
    public static int menu_alt_1_svgrepo_com = 2131165369;
    public static int messages_svgrepo_com = 2131165370;
    public static int notification = 2131165382;
    public static int onlineshop = 2131165395;
    public static int ovalredshape = 2131165396;
    public static int ovalshapedrawble = 2131165397;
    public static int person_button_svgrepo_com = 2131165398;
    public static int play_store_512 = 2131165399;
    public static int privacy_policy_rafiki = 2131165400;
    public static int purchasephone = 2131165401;
    public static int repair = 2131165403;
    public static int repairphone = 2131165404;
    public static int reset_password_rafiki = 2131165405;
    public static int sellphone = 2131165406;
    public static int splash_bg = 2131165407;
    public static int tick_circle_svgrepo_com = 2131165412;

    private drawable() {}
  }

  public static final class font {
    public static int astro = 2131230720;
    public static int poppins_bold = 2131230721;
    public static int poppins_regular = 2131230722;
    public static int raily = 2131230723;

    private font() {}
  }

  public static final class id {
    public static int Mobile = 2131296262;
    public static int Name = 2131296264;
    public static int NameInputLayout = 2131296265;
    public static int aboutUsIv = 2131296273;
    public static int animation_view = 2131296340;
    public static int backBtn = 2131296351;
    public static int button = 2131296363;
    public static int buy = 2131296366;
    public static int buyerimage = 2131296367;
    public static int cata_image = 2131296372;
    public static int changePasswordIv = 2131296379;
    public static int changeProfileIv = 2131296380;
    public static int checkBox = 2131296381;
    public static int citizencinicimage = 2131296391;
    public static int cnic = 2131296397;
    public static int cnicInputLayout = 2131296398;
    public static int constraintLayout = 2131296403;
    public static int customerNameInputLayout = 2131296420;
    public static int customercnic = 2131296421;
    public static int customercnicInputLayout = 2131296422;
    public static int customerimage = 2131296423;
    public static int customermobile = 2131296424;
    public static int customermobileno = 2131296425;
    public static int customername = 2131296426;
    public static int date = 2131296429;
    public static int details = 2131296442;
    public static int districtInputLayout = 2131296451;
    public static int drawer = 2131296460;
    public static int email = 2131296468;
    public static int emailInputLayout = 2131296469;
    public static int eng_logo = 2131296472;
    public static int icon1 = 2131296514;
    public static int imageLayout = 2131296521;
    public static int imageLayout2 = 2131296522;
    public static int imageLayout3 = 2131296523;
    public static int imageView = 2131296524;
    public static int imei = 2131296530;
    public static int imei1 = 2131296531;
    public static int imei2 = 2131296532;
    public static int imeiInputLayout = 2131296533;
    public static int iv = 2131296541;
    public static int iv1 = 2131296542;
    public static int iv2 = 2131296543;
    public static int iv3 = 2131296544;
    public static int iv4 = 2131296545;
    public static int label = 2131296548;
    public static int layout_1 = 2131296551;
    public static int layout_2 = 2131296552;
    public static int layout_3 = 2131296553;
    public static int lo = 2131296566;
    public static int login_layout = 2131296568;
    public static int logout = 2131296569;
    public static int logoutIv = 2131296570;
    public static int memberlist = 2131296598;
    public static int menuBtn = 2131296599;
    public static int mobileInputLayout = 2131296605;
    public static int nolayout = 2131296650;
    public static int password = 2131296669;
    public static int permission = 2131296675;
    public static int permissionlayout = 2131296676;
    public static int permissionlayouticon = 2131296677;
    public static int permissionlayouttxt = 2131296678;
    public static int phoneImei1InputLayout = 2131296679;
    public static int phoneImei2InputLayout = 2131296680;
    public static int phoneMakeInputLayout = 2131296681;
    public static int phoneModelInputLayout = 2131296682;
    public static int phonemake = 2131296683;
    public static int phonemodel = 2131296684;
    public static int progress = 2131296688;
    public static int relativeLayout = 2131296696;
    public static int repair = 2131296697;
    public static int reported_imei2 = 2131296698;
    public static int reported_model = 2131296699;
    public static int reportedcnic = 2131296700;
    public static int reportedcustomer = 2131296701;
    public static int reportedimei1 = 2131296702;
    public static int reportedmake = 2131296703;
    public static int reportedmobile = 2131296704;
    public static int reportedtype = 2131296705;
    public static int search_view = 2131296736;
    public static int selectDistrictET = 2131296738;
    public static int selectThanaET = 2131296739;
    public static int sell = 2131296743;
    public static int shopAddressInputLayout = 2131296746;
    public static int shopMarketNameInputLayout = 2131296747;
    public static int shopNameInputLayout = 2131296748;
    public static int shopeAddressName = 2131296749;
    public static int shopeMarketName = 2131296750;
    public static int shopeName = 2131296751;
    public static int status = 2131296787;
    public static int statusIV = 2131296788;
    public static int submitBtn = 2131296792;
    public static int text = 2131296815;
    public static int textInputLayout = 2131296818;
    public static int textInputLayout2 = 2131296819;
    public static int textView = 2131296824;
    public static int textView2 = 2131296825;
    public static int textView8 = 2131296826;
    public static int thanaaInputLayout = 2131296839;
    public static int tvImage = 2131296859;
    public static int updatePasswordLayout = 2131296867;
    public static int updateProfileLayout = 2131296868;
    public static int userImg = 2131296870;
    public static int userImg2 = 2131296871;
    public static int userNameInputLayout = 2131296872;
    public static int userPassword = 2131296873;
    public static int userPasswordConfirm = 2131296874;
    public static int userPasswordConfirmInputLayout = 2131296875;
    public static int userPasswordInputLayout = 2131296876;
    public static int user_name = 2131296877;
    public static int v = 2131296878;
    public static int view1 = 2131296880;
    public static int view2 = 2131296881;

    private id() {}
  }

  public static final class layout {
    public static int activity_buy = 2131492892;
    public static int activity_details = 2131492893;
    public static int activity_imeiactivity = 2131492894;
    public static int activity_launching = 2131492895;
    public static int activity_login = 2131492896;
    public static int activity_main = 2131492897;
    public static int activity_profile = 2131492898;
    public static int activity_repair = 2131492899;
    public static int activity_sell = 2131492900;
    public static int activity_signup = 2131492901;
    public static int activity_update_password = 2131492902;
    public static int detailsadapter = 2131492920;
    public static int list_item = 2131492923;
    public static int navigation_header = 2131492970;
    public static int screenpermission = 2131492977;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_adaptive_back = 2131623937;
    public static int ic_launcher_adaptive_fore = 2131623938;
    public static int ic_launcher_round = 2131623939;
    public static int ic_launcher_round_adaptive_back = 2131623940;
    public static int ic_launcher_round_adaptive_fore = 2131623941;

    private mipmap() {}
  }

  public static final class raw {
    public static int animation = 2131755008;
    public static int loading = 2131755009;
    public static int loading2 = 2131755010;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131820574;
    public static int login = 2131820631;
    public static int powered_by_rar_multibiz_services = 2131820720;
    public static int select_district = 2131820722;
    public static int select_thanaa = 2131820723;
    public static int sign_in_to_your_account_and_get_started = 2131820724;
    public static int sign_up_to_your_account_and_get_started = 2131820725;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_EGadget = 2131886170;
    public static int Theme_EGadget = 2131886581;
    public static int Theme_Splash = 2131886655;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;
    public static int file_paths = 2132017154;

    private xml() {}
  }
}
