package ru.quadavan.superdelivery;

public final class R {
  private R() {}

  public static final class bool {
    public static int Use_Old_Icon=0x7f050000;

    private bool() {}
  }

  public static final class color {
    public static int black100=0x7f060023;

    public static int black400=0x7f060024;

    public static int ic_launcher_background=0x7f0600bb;

    public static int ic_launcher_dev_background=0x7f0600bc;

    public static int ic_launcher_old_background=0x7f0600bd;

    public static int ic_launcher_staging_background=0x7f0600be;

    public static int ic_launcher_test_background=0x7f0600bf;

    public static int main=0x7f060273;

    public static int notificationIconColor=0x7f060350;

    public static int splashBackground=0x7f0603b9;

    public static int uxfbBgColor=0x7f0603c2;

    public static int uxfbBtnBgColor=0x7f0603c3;

    public static int uxfbBtnBgColorActive=0x7f0603c4;

    public static int uxfbBtnTextColor=0x7f0603c5;

    public static int uxfbControlBgColor=0x7f0603c6;

    public static int uxfbControlBgColorActive=0x7f0603c7;

    public static int uxfbControlIconColor=0x7f0603c8;

    public static int uxfbErrorColorPrimary=0x7f0603c9;

    public static int uxfbErrorColorSecondary=0x7f0603ca;

    public static int uxfbIconColor=0x7f0603cb;

    public static int uxfbInputBgColor=0x7f0603cc;

    public static int uxfbInputBorderColor=0x7f0603cd;

    public static int uxfbMainColor=0x7f0603ce;

    public static int uxfbText01Color=0x7f0603cf;

    public static int uxfbText02Color=0x7f0603d0;

    public static int uxfbText03Color=0x7f0603d1;

    public static int white=0x7f0603f4;

    private color() {}
  }

  public static final class dimen {
    public static int design_snackbar_padding_horizontal=0x7f070091;

    public static int design_snackbar_padding_vertical=0x7f070092;

    public static int design_snackbar_padding_vertical_2lines=0x7f070093;

    public static int stories_view_padding=0x7f070418;

    public static int story_card_corner_radius=0x7f070419;

    public static int story_card_view_margin=0x7f07041a;

    public static int story_item_height=0x7f07041b;

    public static int story_item_padding=0x7f07041c;

    public static int story_item_reader_radius=0x7f07041d;

    public static int story_item_width=0x7f07041e;

    public static int story_title_margin=0x7f07041f;

    /* Размер радиуса границы кнопок  */
    public static int uxfbBtnBorderRadius=0x7f07042c;

    /* Размер радиуса границы инпутов  */
    public static int uxfbFormBorderRadius=0x7f07042d;

    private dimen() {}
  }

  public static final class drawable {
    public static int assets_images_1additional_order=0x7f08009c;

    public static int assets_images_1adsbannernoimage=0x7f08009d;

    public static int assets_images_1age=0x7f08009e;

    public static int assets_images_1backgroundprime=0x7f08009f;

    public static int assets_images_1badgeclosingsoon=0x7f0800a0;

    public static int assets_images_1badgefoodmall=0x7f0800a1;

    public static int assets_images_1badgesurge=0x7f0800a2;

    public static int assets_images_1cards_empty=0x7f0800a3;

    public static int assets_images_1catnoimage=0x7f0800a4;

    public static int assets_images_1clockbig=0x7f0800a5;

    public static int assets_images_1cn_spasibo=0x7f0800a6;

    public static int assets_images_1cnloyaltyregistrationbackground=0x7f0800a7;

    public static int assets_images_1cnloyaltyregistrationgradientcollapsed=0x7f0800a8;

    public static int assets_images_1cnloyaltyregistrationgradientexpanded=0x7f0800a9;

    public static int assets_images_1cnspasiboonboardingimage=0x7f0800aa;

    public static int assets_images_1cnspasiboonboardingimageios=0x7f0800ab;

    public static int assets_images_1cutlerynew=0x7f0800ac;

    public static int assets_images_1defaultrestaurantcnallcoverphoto=0x7f0800ad;

    public static int assets_images_1defaultrestaurantcoverphoto=0x7f0800ae;

    public static int assets_images_1defaultrestaurantproductphoto=0x7f0800af;

    public static int assets_images_1defaultretailerlogo=0x7f0800b0;

    public static int assets_images_1disabled_additional_order=0x7f0800b1;

    public static int assets_images_1empty=0x7f0800b2;

    public static int assets_images_1fail=0x7f0800b3;

    public static int assets_images_1goaldefault=0x7f0800b4;

    public static int assets_images_1grocerycard=0x7f0800b5;

    public static int assets_images_1icon_call=0x7f0800b6;

    public static int assets_images_1icon_mail=0x7f0800b7;

    public static int assets_images_1icon_telegram=0x7f0800b8;

    public static int assets_images_1icon_whatsapp=0x7f0800b9;

    public static int assets_images_1iconattention=0x7f0800ba;

    public static int assets_images_1iconattentionmini=0x7f0800bb;

    public static int assets_images_1iconstop=0x7f0800bc;

    public static int assets_images_1iconstopmini=0x7f0800bd;

    public static int assets_images_1illdrivein=0x7f0800be;

    public static int assets_images_1infopickupnew=0x7f0800bf;

    public static int assets_images_1logoprimeextendedandroid=0x7f0800c0;

    public static int assets_images_1logoprimeplusextendedandroid=0x7f0800c1;

    public static int assets_images_1minishop=0x7f0800c2;

    public static int assets_images_1no_shipping_rates=0x7f0800c3;

    public static int assets_images_1noimagecnalltilewaterfall=0x7f0800c4;

    public static int assets_images_1noimagerteproductbanner=0x7f0800c5;

    public static int assets_images_1notavailable=0x7f0800c6;

    public static int assets_images_1payment_tool=0x7f0800c7;

    public static int assets_images_1pharmacystore=0x7f0800c8;

    public static int assets_images_1pineappleman=0x7f0800c9;

    public static int assets_images_1prescriptiondrug=0x7f0800ca;

    public static int assets_images_1pricechanged=0x7f0800cb;

    public static int assets_images_1primegradient=0x7f0800cc;

    public static int assets_images_1primeillustrationwithshadow=0x7f0800cd;

    public static int assets_images_1productpackageandroid=0x7f0800ce;

    public static int assets_images_1promomultisearch=0x7f0800cf;

    public static int assets_images_1promotionsfilter=0x7f0800d0;

    public static int assets_images_1qr_pay_logo=0x7f0800d1;

    public static int assets_images_1ratingzeroimage=0x7f0800d2;

    public static int assets_images_1restaurant_paused=0x7f0800d3;

    public static int assets_images_1retailer_card_placeholder=0x7f0800d4;

    public static int assets_images_1sad=0x7f0800d5;

    public static int assets_images_1stadium_chair=0x7f0800d6;

    public static int assets_images_1stadium_chair_round=0x7f0800d7;

    public static int assets_images_1stadium_unavailable_round=0x7f0800d8;

    public static int assets_images_1storechange=0x7f0800d9;

    public static int assets_images_1success=0x7f0800da;

    public static int assets_images_create_payment_card_1mastercard=0x7f0800db;

    public static int assets_images_create_payment_card_1pci=0x7f0800dc;

    public static int assets_images_create_payment_card_1visa=0x7f0800dd;

    public static int assets_images_credit_cards_active_1jcb=0x7f0800de;

    public static int assets_images_credit_cards_active_1maestro=0x7f0800df;

    public static int assets_images_credit_cards_active_1mir=0x7f0800e0;

    public static int assets_images_credit_cards_active_1ms=0x7f0800e1;

    public static int assets_images_credit_cards_active_1other=0x7f0800e2;

    public static int assets_images_credit_cards_active_1visa=0x7f0800e3;

    public static int assets_images_credit_cards_inactive_1jcb=0x7f0800e4;

    public static int assets_images_credit_cards_inactive_1maestro=0x7f0800e5;

    public static int assets_images_credit_cards_inactive_1mir=0x7f0800e6;

    public static int assets_images_credit_cards_inactive_1ms=0x7f0800e7;

    public static int assets_images_credit_cards_inactive_1other=0x7f0800e8;

    public static int assets_images_credit_cards_inactive_1visa=0x7f0800e9;

    public static int assets_images_crown=0x7f0800ea;

    public static int assets_images_daascouriermark=0x7f0800eb;

    public static int assets_images_daasiconsgroup=0x7f0800ec;

    public static int assets_images_daasonboarding=0x7f0800ed;

    public static int assets_images_daaspackage=0x7f0800ee;

    public static int assets_images_daaspackagedestination=0x7f0800ef;

    public static int assets_images_noretailerlogo=0x7f0800f0;

    public static int assets_images_pickupshelfmapbutton=0x7f0800f1;

    public static int assets_images_referralgirlwithcoins=0x7f0800f2;

    public static int assets_images_sbidlogo=0x7f0800f3;

    public static int buy_with_googlepay_button_content=0x7f080101;

    public static int circle=0x7f080102;

    public static int custom_story_border=0x7f080162;

    public static int dislike_active_fill=0x7f080193;

    public static int dislike_inactive_fill=0x7f080194;

    public static int dislike_status=0x7f080195;

    public static int googlepay_button_background=0x7f08019b;

    public static int googlepay_button_background_image=0x7f08019c;

    public static int googlepay_button_content=0x7f08019d;

    public static int googlepay_button_no_shadow_background=0x7f08019e;

    public static int googlepay_button_no_shadow_background_image=0x7f08019f;

    public static int googlepay_button_overlay=0x7f0801a0;

    public static int ic_launcher_foreground=0x7f0801bf;

    public static int ic_small_notification=0x7f0801ce;

    public static int ic_small_notification_old=0x7f0801cf;

    public static int like_active_fill=0x7f0801e7;

    public static int like_inactive_fill=0x7f0801e8;

    public static int like_status=0x7f0801e9;

    public static int node_modules_dsgnsstm_icons_illustrations_3dattention36=0x7f08022e;

    public static int node_modules_dsgnsstm_icons_illustrations_3dattention56=0x7f08022f;

    public static int node_modules_dsgnsstm_icons_illustrations_3dlike=0x7f080230;

    public static int node_modules_dsgnsstm_icons_illustrations_3dpercent=0x7f080231;

    public static int node_modules_dsgnsstm_icons_illustrations_brandb2blogoblack=0x7f080232;

    public static int node_modules_dsgnsstm_icons_illustrations_brandb2blogowhite=0x7f080233;

    public static int node_modules_dsgnsstm_icons_illustrations_brandlogoblack=0x7f080234;

    public static int node_modules_dsgnsstm_icons_illustrations_brandlogoiconwhite=0x7f080235;

    public static int node_modules_dsgnsstm_icons_illustrations_brandlogoiconwhites=0x7f080236;

    public static int node_modules_dsgnsstm_icons_illustrations_brandlogoimagename=0x7f080237;

    public static int node_modules_dsgnsstm_icons_illustrations_brandlogoround=0x7f080238;

    public static int node_modules_dsgnsstm_icons_illustrations_brandlogowhite=0x7f080239;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativecheckoutgift=0x7f08023a;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativedocpdf=0x7f08023b;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativegeneralprofile=0x7f08023c;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativemappindelivery=0x7f08023d;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativemappindot=0x7f08023e;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativemappinhome=0x7f08023f;

    public static int node_modules_dsgnsstm_icons_illustrations_iconsillustrativeprofilebusiness=0x7f080240;

    public static int node_modules_dsgnsstm_icons_illustrations_jobs18=0x7f080241;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsalcohol=0x7f080242;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsauto1=0x7f080243;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsauto2=0x7f080244;

    public static int node_modules_dsgnsstm_icons_illustrations_jobscashback=0x7f080245;

    public static int node_modules_dsgnsstm_icons_illustrations_jobscatalog=0x7f080246;

    public static int node_modules_dsgnsstm_icons_illustrations_jobscelebration=0x7f080247;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsconstruction=0x7f080248;

    public static int node_modules_dsgnsstm_icons_illustrations_jobscosmetics=0x7f080249;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsdaas=0x7f08024a;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsdesserts=0x7f08024b;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsdigitalgoods=0x7f08024c;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsdiscount=0x7f08024d;

    public static int node_modules_dsgnsstm_icons_illustrations_jobselectronics=0x7f08024e;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsfastshipping=0x7f08024f;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsfavorites=0x7f080250;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsflowers=0x7f080251;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsfun=0x7f080252;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsfurniture=0x7f080253;

    public static int node_modules_dsgnsstm_icons_illustrations_jobshomeware=0x7f080254;

    public static int node_modules_dsgnsstm_icons_illustrations_jobshypermarkets=0x7f080255;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsjewelry=0x7f080256;

    public static int node_modules_dsgnsstm_icons_illustrations_jobskids=0x7f080257;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsmarket=0x7f080258;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsmore=0x7f080259;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsmoreblack=0x7f08025a;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsnewyear=0x7f08025b;

    public static int node_modules_dsgnsstm_icons_illustrations_jobspets=0x7f08025c;

    public static int node_modules_dsgnsstm_icons_illustrations_jobspharmacy=0x7f08025d;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphoto182=0x7f08025e;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoalco2=0x7f08025f;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoart2=0x7f080260;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoasianrte2=0x7f080261;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoauto2=0x7f080262;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotobreakfastrte2=0x7f080263;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoburgersrte2=0x7f080264;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotocashback2=0x7f080265;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotocashbackrte2=0x7f080266;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotocateringrte2=0x7f080267;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotochemicals2=0x7f080268;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoclothing2=0x7f080269;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotocoffeerte2=0x7f08026a;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotocosmetics2=0x7f08026b;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotodacha2=0x7f08026c;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotodelivery2=0x7f08026d;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotodessertrte2=0x7f08026e;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotodigitalgoods2=0x7f08026f;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoelectronics2=0x7f080270;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoeuropeanrte2=0x7f080271;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotofastfoodrte2=0x7f080272;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotofastshipping2=0x7f080273;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoflowers2=0x7f080274;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotofood2=0x7f080275;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotogeorgianrte2=0x7f080276;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotohome2=0x7f080277;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotohomemaderte2=0x7f080278;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotohypermarkets2=0x7f080279;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotojewelry2=0x7f08027a;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotokids2=0x7f08027b;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotolunchesrte2=0x7f08027c;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotomarket2=0x7f08027d;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotomore2=0x7f08027e;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotonagrebnerte2=0x7f08027f;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotonewrte2=0x7f080280;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotonewyear=0x7f080281;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotonightdelivery2=0x7f080282;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopastarte2=0x7f080283;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopastryrte2=0x7f080284;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopets2=0x7f080285;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopharmacy2=0x7f080286;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopickup2=0x7f080287;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopizzarte2=0x7f080288;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotopremiumrte2=0x7f080289;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoreadymealsrte2=0x7f08028a;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotorestaurants2=0x7f08028b;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotorestaurantsv2=0x7f08028c;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotorussianrte2=0x7f08028d;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotosaladsrte2=0x7f08028e;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoschool2=0x7f08028f;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoseafoodrte2=0x7f080290;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoshashlykrte2=0x7f080291;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotoshawarmarte2=0x7f080292;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotosoupsrte2=0x7f080293;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotosport2=0x7f080294;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotostationary2=0x7f080295;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotosteakrte2=0x7f080296;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotostores2=0x7f080297;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotosushicrte2=0x7f080298;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotowholesale2=0x7f080299;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsphotowokrte2=0x7f08029a;

    public static int node_modules_dsgnsstm_icons_illustrations_jobspickup=0x7f08029b;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsplaceholder=0x7f08029c;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsrestaurants=0x7f08029d;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsschool=0x7f08029e;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsseptember1=0x7f08029f;

    public static int node_modules_dsgnsstm_icons_illustrations_jobssport=0x7f0802a0;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsstationary=0x7f0802a1;

    public static int node_modules_dsgnsstm_icons_illustrations_jobsstores=0x7f0802a2;

    public static int node_modules_dsgnsstm_icons_illustrations_jobswholesale=0x7f0802a3;

    public static int node_modules_dsgnsstm_icons_illustrations_l18=0x7f0802a4;

    public static int node_modules_dsgnsstm_icons_illustrations_lboxsits=0x7f0802a5;

    public static int node_modules_dsgnsstm_icons_illustrations_lcloud=0x7f0802a6;

    public static int node_modules_dsgnsstm_icons_illustrations_lcrown=0x7f0802a7;

    public static int node_modules_dsgnsstm_icons_illustrations_lcrownrotate=0x7f0802a8;

    public static int node_modules_dsgnsstm_icons_illustrations_lemptybox=0x7f0802a9;

    public static int node_modules_dsgnsstm_icons_illustrations_lerror=0x7f0802aa;

    public static int node_modules_dsgnsstm_icons_illustrations_lfood=0x7f0802ab;

    public static int node_modules_dsgnsstm_icons_illustrations_lgeneraldocuments=0x7f0802ac;

    public static int node_modules_dsgnsstm_icons_illustrations_lgreetings=0x7f0802ad;

    public static int node_modules_dsgnsstm_icons_illustrations_lnoloyality=0x7f0802ae;

    public static int node_modules_dsgnsstm_icons_illustrations_lplane=0x7f0802af;

    public static int node_modules_dsgnsstm_icons_illustrations_lreviewemotion=0x7f0802b0;

    public static int node_modules_dsgnsstm_icons_illustrations_lreviewemotionbad=0x7f0802b1;

    public static int node_modules_dsgnsstm_icons_illustrations_lreviews=0x7f0802b2;

    public static int node_modules_dsgnsstm_icons_illustrations_lsberpaycard=0x7f0802b3;

    public static int node_modules_dsgnsstm_icons_illustrations_lsberpayfail=0x7f0802b4;

    public static int node_modules_dsgnsstm_icons_illustrations_lsberpaysuccess=0x7f0802b5;

    public static int node_modules_dsgnsstm_icons_illustrations_lscanface=0x7f0802b6;

    public static int node_modules_dsgnsstm_icons_illustrations_lscanpaymarking=0x7f0802b7;

    public static int node_modules_dsgnsstm_icons_illustrations_lscanpayqr=0x7f0802b8;

    public static int node_modules_dsgnsstm_icons_illustrations_mage18=0x7f0802b9;

    public static int node_modules_dsgnsstm_icons_illustrations_mallergies=0x7f0802ba;

    public static int node_modules_dsgnsstm_icons_illustrations_mattentive=0x7f0802bb;

    public static int node_modules_dsgnsstm_icons_illustrations_mcartgoods=0x7f0802bc;

    public static int node_modules_dsgnsstm_icons_illustrations_mcartminus=0x7f0802bd;

    public static int node_modules_dsgnsstm_icons_illustrations_mcartsuccess=0x7f0802be;

    public static int node_modules_dsgnsstm_icons_illustrations_mcashbox=0x7f0802bf;

    public static int node_modules_dsgnsstm_icons_illustrations_mcashboxold=0x7f0802c0;

    public static int node_modules_dsgnsstm_icons_illustrations_mclock=0x7f0802c1;

    public static int node_modules_dsgnsstm_icons_illustrations_mdrivein=0x7f0802c2;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphoralcohol=0x7f0802c3;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorcelebration=0x7f0802c4;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorcosmetics=0x7f0802c5;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphordrivein=0x7f0802c6;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorelectronics=0x7f0802c7;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorfastfood=0x7f0802c8;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorflowers=0x7f0802c9;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorfood=0x7f0802ca;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorhome=0x7f0802cb;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorhypermarkets=0x7f0802cc;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorkids=0x7f0802cd;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphormarkets=0x7f0802ce;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorpetsupplies=0x7f0802cf;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorpharmacies=0x7f0802d0;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorpickup=0x7f0802d1;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorrestorans=0x7f0802d2;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorschool=0x7f0802d3;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorstationery=0x7f0802d4;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphoruniversal=0x7f0802d5;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorunusual=0x7f0802d6;

    public static int node_modules_dsgnsstm_icons_illustrations_metaphorwholesale=0x7f0802d7;

    public static int node_modules_dsgnsstm_icons_illustrations_mfastdelivery=0x7f0802d8;

    public static int node_modules_dsgnsstm_icons_illustrations_mfeedbackunderreview=0x7f0802d9;

    public static int node_modules_dsgnsstm_icons_illustrations_mfinish=0x7f0802da;

    public static int node_modules_dsgnsstm_icons_illustrations_mgoal=0x7f0802db;

    public static int node_modules_dsgnsstm_icons_illustrations_mmodificators=0x7f0802dc;

    public static int node_modules_dsgnsstm_icons_illustrations_mnotadded=0x7f0802dd;

    public static int node_modules_dsgnsstm_icons_illustrations_mnotifications=0x7f0802de;

    public static int node_modules_dsgnsstm_icons_illustrations_moin=0x7f0802df;

    public static int node_modules_dsgnsstm_icons_illustrations_mpaycancel=0x7f0802e0;

    public static int node_modules_dsgnsstm_icons_illustrations_mpharmacy=0x7f0802e1;

    public static int node_modules_dsgnsstm_icons_illustrations_mphonesuccess=0x7f0802e2;

    public static int node_modules_dsgnsstm_icons_illustrations_mpolite=0x7f0802e3;

    public static int node_modules_dsgnsstm_icons_illustrations_mpreponderance=0x7f0802e4;

    public static int node_modules_dsgnsstm_icons_illustrations_mpromo=0x7f0802e5;

    public static int node_modules_dsgnsstm_icons_illustrations_mrating=0x7f0802e6;

    public static int node_modules_dsgnsstm_icons_illustrations_mreviewrejected=0x7f0802e7;

    public static int node_modules_dsgnsstm_icons_illustrations_mrustore=0x7f0802e8;

    public static int node_modules_dsgnsstm_icons_illustrations_msale=0x7f0802e9;

    public static int node_modules_dsgnsstm_icons_illustrations_mscales=0x7f0802ea;

    public static int node_modules_dsgnsstm_icons_illustrations_mshopping=0x7f0802eb;

    public static int node_modules_dsgnsstm_icons_illustrations_mstopwatch=0x7f0802ec;

    public static int node_modules_dsgnsstm_icons_illustrations_mstore=0x7f0802ed;

    public static int node_modules_dsgnsstm_icons_illustrations_msuccess=0x7f0802ee;

    public static int node_modules_dsgnsstm_icons_illustrations_msurvey=0x7f0802ef;

    public static int node_modules_dsgnsstm_icons_illustrations_mupdate=0x7f0802f0;

    public static int node_modules_dsgnsstm_icons_illustrations_mwallet=0x7f0802f1;

    public static int node_modules_dsgnsstm_icons_illustrations_mwarning=0x7f0802f2;

    public static int node_modules_dsgnsstm_icons_illustrations_myourpromocodes=0x7f0802f3;

    public static int node_modules_dsgnsstm_icons_illustrations_myourreview=0x7f0802f4;

    public static int node_modules_dsgnsstm_icons_illustrations_noimagecategorylist=0x7f0802f5;

    public static int node_modules_dsgnsstm_icons_illustrations_noimagegrocerycard=0x7f0802f6;

    public static int node_modules_dsgnsstm_icons_illustrations_noimagertecard=0x7f0802f7;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodapplepaydense=0x7f0802f8;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodapplepayspace=0x7f0802f9;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodapplepaywhitetransperent=0x7f0802fa;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethoddss=0x7f0802fb;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodgooglepaydense=0x7f0802fc;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodgooglepayspace=0x7f0802fd;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodgooglepaywhitetransperent=0x7f0802fe;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodjcbblackwhite=0x7f0802ff;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodjcbcolor16=0x7f080300;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodjcbcolor24=0x7f080301;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmaestroblackwhite=0x7f080302;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmaestrocolor16=0x7f080303;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmaestrocolor24=0x7f080304;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmastercardblackwhite=0x7f080305;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmastercardcolor16=0x7f080306;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmastercardcolor24=0x7f080307;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmastercardidcheck=0x7f080308;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmirpayblackwhite=0x7f080309;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmirpaycolor16=0x7f08030a;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodmirpaycolor24=0x7f08030b;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsbpblackwhite16=0x7f08030c;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsbpblackwhite24=0x7f08030d;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsbpcolor16=0x7f08030e;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsbpcolor24=0x7f08030f;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblack=0x7f080310;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblackfillround=0x7f080311;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblackoutlineround=0x7f080312;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblackoutlinesquare=0x7f080313;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblacktransperent=0x7f080314;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblackwhite24=0x7f080315;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayblackwhite32=0x7f080316;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaygradientround=0x7f080317;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaygradientsquare=0x7f080318;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaygreenfillround=0x7f080319;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaygreenfillsquare=0x7f08031a;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaygreenoutlineround=0x7f08031b;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaygreenoutlinesquare=0x7f08031c;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpayoutlinegreen=0x7f08031d;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodsmpaywhitetransperent=0x7f08031e;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodvisablackwhite=0x7f08031f;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodvisacolor16=0x7f080320;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodvisacolor24=0x7f080321;

    public static int node_modules_dsgnsstm_icons_illustrations_paymentmethodvisaverifiedby=0x7f080322;

    public static int node_modules_dsgnsstm_icons_illustrations_pindot=0x7f080323;

    public static int node_modules_dsgnsstm_icons_illustrations_pindothover=0x7f080324;

    public static int node_modules_dsgnsstm_icons_illustrations_pinlogo=0x7f080325;

    public static int node_modules_dsgnsstm_icons_illustrations_pinlogohover=0x7f080326;

    public static int node_modules_dsgnsstm_icons_illustrations_pinlogoname=0x7f080327;

    public static int node_modules_dsgnsstm_icons_illustrations_pinlogonamehover=0x7f080328;

    public static int node_modules_dsgnsstm_icons_illustrations_pinnumber=0x7f080329;

    public static int node_modules_dsgnsstm_icons_illustrations_pinnumberhover=0x7f08032a;

    public static int node_modules_dsgnsstm_icons_illustrations_primebanner=0x7f08032b;

    public static int node_modules_dsgnsstm_icons_illustrations_primebannergradient=0x7f08032c;

    public static int node_modules_dsgnsstm_icons_illustrations_primebannergreen=0x7f08032d;

    public static int node_modules_dsgnsstm_icons_illustrations_primefull=0x7f08032e;

    public static int node_modules_dsgnsstm_icons_illustrations_primefulloutline=0x7f08032f;

    public static int node_modules_dsgnsstm_icons_illustrations_primeshortandroid=0x7f080330;

    public static int node_modules_dsgnsstm_icons_illustrations_primeshortandroidoutline=0x7f080331;

    public static int node_modules_dsgnsstm_icons_illustrations_primeshortios=0x7f080332;

    public static int node_modules_dsgnsstm_icons_illustrations_primeshortiosoutline=0x7f080333;

    public static int node_modules_dsgnsstm_icons_illustrations_primeultrashort=0x7f080334;

    public static int node_modules_dsgnsstm_icons_illustrations_primeultrashortoutline=0x7f080335;

    public static int node_modules_dsgnsstm_icons_illustrations_redesignzeroscreen404=0x7f080336;

    public static int node_modules_dsgnsstm_icons_illustrations_redesignzeroscreenempty=0x7f080337;

    public static int node_modules_dsgnsstm_icons_illustrations_redesignzeroscreenemptygray=0x7f080338;

    public static int node_modules_dsgnsstm_icons_illustrations_redesignzeroscreenfavoriteproducts=0x7f080339;

    public static int node_modules_dsgnsstm_icons_illustrations_redesignzeroscreennotfound=0x7f08033a;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesasia=0x7f08033b;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesbarbecue=0x7f08033c;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesbenefit=0x7f08033d;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesbestwte=0x7f08033e;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesbreakfasts=0x7f08033f;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesburger=0x7f080340;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriescatering=0x7f080341;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriescoffee=0x7f080342;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesdesserts=0x7f080343;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesdrinks=0x7f080344;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesdumplings=0x7f080345;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategorieseuropean=0x7f080346;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesfastfood=0x7f080347;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesfoodmol=0x7f080348;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesgeorgian=0x7f080349;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesgrill=0x7f08034a;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategorieshearts=0x7f08034b;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategorieshomecooking=0x7f08034c;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategorieskhinkali=0x7f08034d;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategorieslanch=0x7f08034e;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesnew=0x7f08034f;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesnophoto=0x7f080350;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriespasta=0x7f080351;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriespies=0x7f080352;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriespizza=0x7f080353;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriespremium=0x7f080354;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesrations=0x7f080355;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesrussian=0x7f080356;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriessalads=0x7f080357;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesseafood=0x7f080358;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriesshaurma=0x7f080359;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriessoups=0x7f08035a;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategoriessushi=0x7f08035b;

    public static int node_modules_dsgnsstm_icons_illustrations_restaurantcategorieswok=0x7f08035c;

    public static int node_modules_dsgnsstm_icons_illustrations_sberidblack=0x7f08035d;

    public static int node_modules_dsgnsstm_icons_illustrations_sberidgradient=0x7f08035e;

    public static int node_modules_dsgnsstm_icons_illustrations_sberidgreen=0x7f08035f;

    public static int node_modules_dsgnsstm_icons_illustrations_sbershort=0x7f080360;

    public static int node_modules_dsgnsstm_icons_illustrations_spasiboandroidgradient=0x7f080361;

    public static int node_modules_dsgnsstm_icons_illustrations_spasiboandroidoutline=0x7f080362;

    public static int node_modules_dsgnsstm_icons_illustrations_spasibobannergradient=0x7f080363;

    public static int node_modules_dsgnsstm_icons_illustrations_spasibobannergreen=0x7f080364;

    public static int node_modules_dsgnsstm_icons_illustrations_spasibocompactblack=0x7f080365;

    public static int node_modules_dsgnsstm_icons_illustrations_spasibocompactgreen=0x7f080366;

    public static int node_modules_dsgnsstm_icons_illustrations_spasibocompactwhite=0x7f080367;

    public static int node_modules_dsgnsstm_icons_illustrations_spasiboiosgradient=0x7f080368;

    public static int node_modules_dsgnsstm_icons_illustrations_spasiboiosoutline=0x7f080369;

    public static int node_modules_dsgnsstm_icons_illustrations_xlaccurate=0x7f08036a;

    public static int node_modules_dsgnsstm_icons_illustrations_xlapplicationsent=0x7f08036b;

    public static int node_modules_dsgnsstm_icons_illustrations_xlattentive=0x7f08036c;

    public static int node_modules_dsgnsstm_icons_illustrations_xlbag=0x7f08036d;

    public static int node_modules_dsgnsstm_icons_illustrations_xlboxrun=0x7f08036e;

    public static int node_modules_dsgnsstm_icons_illustrations_xlbusinessentrance=0x7f08036f;

    public static int node_modules_dsgnsstm_icons_illustrations_xlbusinessentrancegray=0x7f080370;

    public static int node_modules_dsgnsstm_icons_illustrations_xlclosebanner=0x7f080371;

    public static int node_modules_dsgnsstm_icons_illustrations_xldelivery=0x7f080372;

    public static int node_modules_dsgnsstm_icons_illustrations_xldeliveryconditions1=0x7f080373;

    public static int node_modules_dsgnsstm_icons_illustrations_xldeliveryconditions2=0x7f080374;

    public static int node_modules_dsgnsstm_icons_illustrations_xldeliveryconditions3=0x7f080375;

    public static int node_modules_dsgnsstm_icons_illustrations_xldeliveryincooper=0x7f080376;

    public static int node_modules_dsgnsstm_icons_illustrations_xldiscount=0x7f080377;

    public static int node_modules_dsgnsstm_icons_illustrations_xldocuments=0x7f080378;

    public static int node_modules_dsgnsstm_icons_illustrations_xledo=0x7f080379;

    public static int node_modules_dsgnsstm_icons_illustrations_xlemptyslots=0x7f08037a;

    public static int node_modules_dsgnsstm_icons_illustrations_xlfast=0x7f08037b;

    public static int node_modules_dsgnsstm_icons_illustrations_xlframe=0x7f08037c;

    public static int node_modules_dsgnsstm_icons_illustrations_xlmanager=0x7f08037d;

    public static int node_modules_dsgnsstm_icons_illustrations_xlpaddle=0x7f08037e;

    public static int node_modules_dsgnsstm_icons_illustrations_xlpharmacy=0x7f08037f;

    public static int node_modules_dsgnsstm_icons_illustrations_xlpin=0x7f080380;

    public static int node_modules_dsgnsstm_icons_illustrations_xlpolite=0x7f080381;

    public static int node_modules_dsgnsstm_icons_illustrations_xlprofile=0x7f080382;

    public static int node_modules_dsgnsstm_icons_illustrations_xlreliable=0x7f080383;

    public static int node_modules_dsgnsstm_icons_illustrations_xlsale18=0x7f080384;

    public static int node_modules_dsgnsstm_icons_illustrations_xlthanksfortheestimationbig=0x7f080385;

    public static int node_modules_dsgnsstm_icons_illustrations_xlthanksfortheestimationsmall=0x7f080386;

    public static int node_modules_dsgnsstm_icons_illustrations_xlthanksforthetip=0x7f080387;

    public static int node_modules_dsgnsstm_icons_illustrations_xlup=0x7f080388;

    public static int node_modules_dsgnsstm_icons_illustrations_zeroscreenalcohol18=0x7f080389;

    public static int node_modules_dsgnsstm_icons_illustrations_zeroscreencompany=0x7f08038a;

    public static int node_modules_dsgnsstm_icons_illustrations_zeroscreenmanyorders2=0x7f08038b;

    public static int node_modules_reactnavigation_elements_src_assets_backicon=0x7f08038c;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask=0x7f08038d;

    public static int node_modules_reactnavigation_stack_node_modules_reactnavigation_elements_src_assets_backicon=0x7f08038e;

    public static int node_modules_reactnavigation_stack_node_modules_reactnavigation_elements_src_assets_backiconmask=0x7f08038f;

    public static int packages_bundledaas_smoduledaasselectaddress_assets_moon=0x7f08039d;

    public static int packages_bundleorderscreen_fmoduleflexibleordercancellation_assets_chargebackcards=0x7f08039e;

    public static int packages_fmoduleadsbanners_assets_image_1no_image_banner_prodcuts=0x7f08039f;

    public static int packages_fmoduleadsinteractivebanner_assets_1gift=0x7f0803a0;

    public static int packages_fmoduleaskappreviewmodal_assets_images_kuperroundlogo=0x7f0803a1;

    public static int packages_fmoduleconsentsbanner_assets_1drum=0x7f0803a2;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_active_exp=0x7f0803a3;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_active_home=0x7f0803a4;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_active_rest=0x7f0803a5;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_active_shop=0x7f0803a6;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_default_exp=0x7f0803a7;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_default_home=0x7f0803a8;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_default_rest=0x7f0803a9;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_default_shop=0x7f0803aa;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_disabled_rest=0x7f0803ab;

    public static int packages_fmoduledgisdeliverymap_src_assets_images_disabled_shop=0x7f0803ac;

    public static int packages_fmodulegoalmodal_src_image_1completedgoal=0x7f0803ad;

    public static int packages_fmodulekuperservices_src_assets_globe=0x7f0803ae;

    public static int packages_fmodulekuperservices_src_assets_phone=0x7f0803af;

    public static int packages_fmodulekuperservices_src_assets_star=0x7f0803b0;

    public static int packages_fmodulekuperservices_src_assets_telegram=0x7f0803b1;

    public static int packages_fmodulekuperservices_src_assets_vk=0x7f0803b2;

    public static int packages_fmodulekuperservices_src_assets_whatsapp=0x7f0803b3;

    public static int packages_fmoduleorderrate_src_view_assets_1emoji24cart=0x7f0803b4;

    public static int packages_fmoduleorderrate_src_view_assets_1emoji24truck=0x7f0803b5;

    public static int packages_fmoduleorderrate_src_view_assets_1orderratingassembly=0x7f0803b6;

    public static int packages_fmoduleorderrate_src_view_assets_1orderratingdelivery=0x7f0803b7;

    public static int packages_fmoduleorderrate_src_view_assets_1orderratingpurchase=0x7f0803b8;

    public static int packages_fmoduleordertipstransfer_src_assets_images_thanksfortips=0x7f0803b9;

    public static int packages_fmoduleprofile_assets_images_1saving_id_lable=0x7f0803ba;

    public static int packages_fmodulepromocodesegment_assets_images_1gift_icon=0x7f0803bb;

    public static int packages_fmodulesmelk_assets_images_1saving_id_lable=0x7f0803bc;

    public static int packages_fmodulethankyou_assets_thank_you_bg=0x7f0803bd;

    public static int packages_fmodulewidgetsonstorescreen_assets_b2b=0x7f0803be;

    public static int packages_fmodulewidgetsonstorescreen_assets_colored_favorite=0x7f0803bf;

    public static int packages_fmodulewidgetsonstorescreen_assets_colored_game=0x7f0803c0;

    public static int packages_fmodulewidgetsonstorescreen_assets_daas=0x7f0803c1;

    public static int packages_fmodulewidgetsonstorescreen_assets_favorite=0x7f0803c2;

    public static int packages_fmodulewidgetsonstorescreen_assets_game=0x7f0803c3;

    public static int packages_fmodulewidgetsonstorescreen_assets_order=0x7f0803c4;

    public static int packages_fmodulewidgetsonstorescreen_assets_promo=0x7f0803c5;

    public static int packages_smoduledolyameinstallment_assets_1dolyamecartblock=0x7f0803c6;

    public static int packages_smodulegiftfromorderamount_src_assets_1gift=0x7f0803c7;

    public static int packages_smodulegiftfromorderamount_src_assets_1simplegift=0x7f0803c8;

    public static int packages_smodulegiftfromorderamount_src_assets_1toastgift=0x7f0803c9;

    public static int packages_smodulepickuppoints_src_assets_bag=0x7f0803ca;

    public static int packages_smodulepickuppointscreen_src_assets_bag=0x7f0803cb;

    public static int packages_smodulesavingselk_src_assets_productsandphone=0x7f0803cc;

    public static int packages_smodulesavingspaymentpage_src_assets_images_1pineappleman=0x7f0803cd;

    public static int packages_smodulesurveys_assets_images_start_logo=0x7f0803ce;

    public static int packages_utilsb2b_src_view_benefits_assets_delivery=0x7f0803cf;

    public static int packages_utilsb2b_src_view_benefits_assets_discount=0x7f0803d0;

    public static int packages_utilsb2b_src_view_benefits_assets_documents=0x7f0803d1;

    public static int packages_utilsb2b_src_view_benefits_assets_manager=0x7f0803d2;

    public static int round_outline=0x7f0803d8;

    public static int src_modules_dgisdeliverymap_assets_images_active_exp=0x7f080418;

    public static int src_modules_dgisdeliverymap_assets_images_active_home=0x7f080419;

    public static int src_modules_dgisdeliverymap_assets_images_active_rest=0x7f08041a;

    public static int src_modules_dgisdeliverymap_assets_images_active_shop=0x7f08041b;

    public static int src_modules_dgisdeliverymap_assets_images_default_exp=0x7f08041c;

    public static int src_modules_dgisdeliverymap_assets_images_default_home=0x7f08041d;

    public static int src_modules_dgisdeliverymap_assets_images_default_rest=0x7f08041e;

    public static int src_modules_dgisdeliverymap_assets_images_default_shop=0x7f08041f;

    public static int src_modules_dgisdeliverymap_assets_images_disabled_rest=0x7f080420;

    public static int src_modules_dgisdeliverymap_assets_images_disabled_shop=0x7f080421;

    public static int waterfall_no_image=0x7f08043f;

    public static int waterfall_no_image_small=0x7f080440;

    public static int window_background=0x7f080443;

    private drawable() {}
  }

  public static final class id {
    public static int InAppStoryCardItem=0x7f0a0009;

    public static int border=0x7f0a0086;

    public static int content_group=0x7f0a00e2;

    public static int iasListItemGradient=0x7f0a01a0;

    public static int iasVideoPlayer=0x7f0a01a1;

    public static int image=0x7f0a01b9;

    public static int progressBar4=0x7f0a0279;

    public static int relativeLayout=0x7f0a0288;

    public static int title=0x7f0a0406;

    private id() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port=0x7f0b0046;

    private integer() {}
  }

  public static final class layout {
    public static int buy_with_googlepay_button=0x7f0d0020;

    public static int googlepay_button=0x7f0d0064;

    public static int launch_progress_bar=0x7f0d0067;

    public static int stories_list_item=0x7f0d00ee;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_background=0x7f0f0001;

    public static int ic_launcher_dev=0x7f0f0002;

    public static int ic_launcher_dev_foreground=0x7f0f0003;

    public static int ic_launcher_dev_round=0x7f0f0004;

    public static int ic_launcher_foreground=0x7f0f0005;

    public static int ic_launcher_old=0x7f0f0006;

    public static int ic_launcher_old_foreground=0x7f0f0007;

    public static int ic_launcher_old_round=0x7f0f0008;

    public static int ic_launcher_round=0x7f0f0009;

    public static int ic_launcher_staging=0x7f0f000a;

    public static int ic_launcher_staging_foreground=0x7f0f000b;

    public static int ic_launcher_staging_round=0x7f0f000c;

    public static int ic_launcher_test=0x7f0f000d;

    public static int ic_launcher_test_foreground=0x7f0f000e;

    public static int ic_launcher_test_round=0x7f0f000f;

    private mipmap() {}
  }

  public static final class raw {
    public static int public_key=0x7f110015;

    public static int root=0x7f110017;

    public static int sub=0x7f11002a;

    private raw() {}
  }

  public static final class string {
    /* Ключ для A/B тестов  */
    public static int AB_TEST_API=0x7f120000;

    public static int ADJUST_APP_TOKEN=0x7f120001;

    public static int ANALYTICS_CONFIG_URL=0x7f120002;

    public static int ANALYTICS_KEY=0x7f120003;

    public static int ANALYTICS_URL=0x7f120004;

    public static int API_BASE=0x7f120005;

    public static int API_BASE_BARE=0x7f120006;

    public static int API_GATEWAY=0x7f120007;

    public static int API_VERSION=0x7f120008;

    public static int APPSFLYER_DEV_KEY=0x7f120009;

    public static int CLIENT_ID=0x7f12000a;

    public static int CLIENT_TOKEN=0x7f12000b;

    public static int CURRENT_ENV_FILE=0x7f12000c;

    public static int CodePush_Url=0x7f12000d;

    public static int G_PAY_ID=0x7f12000e;

    public static int IN_APP_API_KEY=0x7f12000f;

    public static int IN_APP_TEST_KEY=0x7f120010;

    public static int IS_AUTOTEST=0x7f120011;

    public static int IS_DEV_ENV=0x7f120012;

    public static int IS_STAGE=0x7f120013;

    public static int LINK_HOST=0x7f120014;

    public static int MERCHANT_PUBLIC_ID=0x7f120015;

    public static int MINDBOX_ENDPOINT_ID=0x7f120016;

    public static int MYTRACKER_DEV_KEY=0x7f120017;

    public static int PROMOS_KEY=0x7f120018;

    public static int SENTRY_DSN=0x7f120019;

    public static int SID_CLIENT_ID=0x7f12001a;

    public static int TWO_GIS_API_KEY=0x7f12001b;

    public static int TWO_GIS_KEY=0x7f12001c;

    public static int TWO_GIS_KEY_GOOGLE=0x7f12001d;

    public static int TWO_GIS_MAP_API_KEY=0x7f12001e;

    public static int TWO_GIS_URL=0x7f12001f;

    /* Application id у апихи UX Feedback  */
    public static int UXFB_APP_ID=0x7f120020;

    public static int UXFB_CAMPAIGN_ID_PATTERN=0x7f120021;

    public static int app_name=0x7f12003f;

    public static int build_config_package=0x7f120049;

    public static int buy_with_googlepay_button_content_description=0x7f12004a;

    public static int com_crashlytics_android_build_id=0x7f120072;

    public static int default_channel_name=0x7f1200ed;

    public static int default_sber_scheme=0x7f1200f2;

    public static int default_scheme=0x7f1200f3;

    public static int default_web_client_id=0x7f1200f4;

    public static int donate_with_googlepay_button_content_description=0x7f120109;

    public static int firebase_database_url=0x7f12011b;

    public static int gcm_defaultSenderId=0x7f12011c;

    public static int google_api_key=0x7f120120;

    public static int google_app_id=0x7f120121;

    public static int google_crash_reporting_api_key=0x7f120122;

    public static int google_storage_bucket=0x7f120123;

    public static int googlepay_button_content_description=0x7f120124;

    public static int project_id=0x7f1201f1;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f13000d;

    public static int IxreNiaTheme=0x7f13038b;

    public static int Widget_App_Snackbar=0x7f130390;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config=0x7f150004;

    private xml() {}
  }
}
