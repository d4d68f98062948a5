package com.welvolor.atbdigitalhomeautomation;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int size16 = 2131101103;

        private dimen() {
        }
    }

    public static final class raw {
        public static int animation = 2131820544;

        private raw() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int blue = 2131034146;
        public static int gray = 2131034207;
        public static int gray_light = 2131034208;
        public static int grey = 2131034209;
        public static int ic_launcher_background = 2131034212;
        public static int white = 2131034893;
        public static int yellow = 2131034894;

        private color() {
        }
    }

    public static final class drawable {
        public static int cloudyday = 2131165314;
        public static int custom_seekbar = 2131165315;
        public static int design_btn_blue = 2131165316;
        public static int design_btn_yellow = 2131165317;
        public static int design_edittext = 2131165318;
        public static int design_top = 2131165324;
        public static int design_top_20 = 2131165325;
        public static int design_white = 2131165326;
        public static int fantan = 2131165327;
        public static int fridgestorage = 2131165328;
        public static int humansensor = 2131165329;
        public static int ic_launcher_background = 2131165340;
        public static int ic_launcher_foreground = 2131165341;
        public static int kitchen = 2131165351;
        public static int lightsource = 2131165353;
        public static int logo = 2131165354;
        public static int logo1 = 2131165355;
        public static int menu = 2131165377;
        public static int nightlight = 2131165416;
        public static int refresh = 2131165430;
        public static int room = 2131165431;
        public static int settings = 2131165432;
        public static int signal0 = 2131165433;
        public static int signal1 = 2131165434;
        public static int signal2 = 2131165435;
        public static int signal3 = 2131165436;
        public static int smarttv = 2131165437;
        public static int switch_thumb_color_blue = 2131165438;
        public static int switch_thumb_color_yellow = 2131165439;
        public static int switch_track_color_blue = 2131165440;
        public static int switch_track_color_yellow = 2131165441;
        public static int thumb = 2131165443;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;

        private string() {
        }
    }

    public static final class id {
        public static int animation_view = 2131296334;
        public static int btnChooseFanTime = 2131296357;
        public static int btnChooseNightTime = 2131296358;
        public static int btnChooseOptionFan = 2131296359;
        public static int btnChooseOptionLight = 2131296360;
        public static int btnChooseOptionNightLight = 2131296361;
        public static int btnChooseOptionTv = 2131296362;
        public static int btnChooseTime = 2131296363;
        public static int btnChooseTvTime = 2131296364;
        public static int btnLogin = 2131296365;
        public static int btnLogout = 2131296366;
        public static int btnMax = 2131296367;
        public static int btnMin = 2131296368;
        public static int btnOffline = 2131296369;
        public static int btnOffline2 = 2131296370;
        public static int btnOffline3 = 2131296371;
        public static int btnOffline4 = 2131296372;
        public static int btnOnline = 2131296373;
        public static int edPass = 2131296447;
        public static int edUsername = 2131296448;
        public static int imgRefresh = 2131296505;
        public static int imgSettings = 2131296506;
        public static int imgSignal = 2131296507;
        public static int linFan = 2131296524;
        public static int linFridge = 2131296525;
        public static int linHuman = 2131296526;
        public static int linItem = 2131296527;
        public static int linKitchen1 = 2131296528;
        public static int linKitchen2 = 2131296529;
        public static int linLight = 2131296530;
        public static int linNightLight = 2131296531;
        public static int linRoom1 = 2131296532;
        public static int linRoom2 = 2131296533;
        public static int linRoom3 = 2131296534;
        public static int linRoom4 = 2131296535;
        public static int linTv = 2131296536;
        public static int logout = 2131296542;
        public static int scroolView = 2131296682;
        public static int seekbar1 = 2131296693;
        public static int seekbar2 = 2131296694;
        public static int switchFan = 2131296737;
        public static int switchFanSpeedOn = 2131296738;
        public static int switchFanTimer = 2131296739;
        public static int switchHumanTimer = 2131296740;
        public static int switchLight = 2131296741;
        public static int switchLightTimer = 2131296742;
        public static int switchNightLight = 2131296743;
        public static int switchNightLightTimer = 2131296744;
        public static int switchTv = 2131296745;
        public static int switchTvTimer = 2131296746;
        public static int txtAdd = 2131296796;
        public static int txtEmail = 2131296797;
        public static int txtFanSpeed1 = 2131296798;
        public static int txtFanSpeed2 = 2131296799;
        public static int txtHumitity = 2131296800;
        public static int txtMobile = 2131296801;
        public static int txtName = 2131296802;
        public static int txtSub = 2131296803;
        public static int txtTemp = 2131296804;
        public static int txtTimerFanLight = 2131296805;
        public static int txtTimerLight = 2131296806;
        public static int txtTimerNightLight = 2131296807;
        public static int txtTimerTvLight = 2131296808;

        private id() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class font {
        public static int khula_bold = 2131230720;
        public static int khula_extrabold = 2131230721;
        public static int khula_semibold = 2131230722;
        public static int khulalight = 2131230723;
        public static int khularegular = 2131230724;
        public static int poppins_bold = 2131230725;
        public static int poppins_extralight = 2131230726;
        public static int poppins_medium = 2131230727;
        public static int poppins_regular = 2131230728;
        public static int poppins_semibold = 2131230729;
        public static int poppins_thin = 2131230730;

        private font() {
        }
    }

    public static final class layout {
        public static int activity_bed_room = 2131492892;
        public static int activity_bed_room_online = 2131492893;
        public static int activity_kitchen_actiivty = 2131492894;
        public static int activity_kitchen_online = 2131492895;
        public static int activity_kitchen_room = 2131492896;
        public static int activity_login = 2131492897;
        public static int activity_main = 2131492898;
        public static int activity_online_offline = 2131492899;
        public static int activity_settings = 2131492900;
        public static int spinner_item = 2131492982;

        private layout() {
        }
    }

    public static final class style {
        public static int Base_Theme_ATBDIGITALHOMEAUTOMATION = 2131951691;
        public static int Theme_ATBDIGITALHOMEAUTOMATION = 2131952140;
        public static int btn = 2131952744;
        public static int btn1 = 2131952745;
        public static int edit = 2131952746;
        public static int linear = 2131952747;
        public static int myStyle = 2131952748;
        public static int text = 2131952749;
        public static int text_black = 2131952750;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082690;

        private xml() {
        }
    }

    public static final class menu {
        public static int popup = 2131623936;

        private menu() {
        }
    }
}
