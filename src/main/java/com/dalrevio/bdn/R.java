package com.dalrevio.bdn;

public final class R {

    public static final class color {
        public static int black = 2131099682;
        public static int purple_200 = 2131099758;
        public static int purple_500 = 2131099759;
        public static int purple_700 = 2131099760;
        public static int teal_200 = 2131099773;
        public static int teal_700 = 2131099774;
        public static int white = 2131099779;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_bdn_background = 2131230850;
        public static int ic_bdn_foreground = 2131230851;
        public static int ic_launcher_background = 2131230858;
        public static int ic_launcher_foreground = 2131230859;
        public static int icon = 2131230860;
        public static int logo = 2131230861;
        public static int welcome_bgkampala = 2131230878;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131624200;
        public static int account_settings = 2131623963;
        public static int age = 2131623964;
        public static int already_have_account = 2131623965;
        public static int app_name = 2131623969;
        public static int apply_now = 2131623970;
        public static int apply_whatsapp = 2131623971;
        public static int back = 2131624201;
        public static int bio = 2131623972;
        public static int change_password = 2131623982;
        public static int confirm_password = 2131624027;
        public static int connect = 2131624028;
        public static int contact_service = 2131624029;
        public static int country = 2131624030;
        public static int dob = 2131624034;
        public static int email = 2131624036;
        public static int email_or_username = 2131624037;
        public static int emergency_center = 2131624202;
        public static int emergency_support = 2131624203;
        public static int facebook_app_id = 2131624040;
        public static int facebook_login = 2131624041;
        public static int faith = 2131624042;
        public static int fb_login_protocol_scheme = 2131624043;
        public static int find_match = 2131624044;
        public static int forgot_password = 2131624055;
        public static int forum_center = 2131624204;
        public static int forum_title = 2131624056;
        public static int full_name = 2131624057;
        public static int gender = 2131624058;
        public static int google_login = 2131624062;
        public static int hi_user = 2131624063;
        public static int interests = 2131624066;
        public static int job_board_title = 2131624067;
        public static int jobs_available = 2131624068;
        public static int location = 2131624069;
        public static int logout = 2131624070;
        public static int match_requests = 2131624137;
        public static int maybe_later = 2131624138;
        public static int nav_forum = 2131624140;
        public static int nav_jobs = 2131624141;
        public static int nav_join = 2131624142;
        public static int nav_spouse = 2131624143;
        public static int nav_support = 2131624144;
        public static int new_messages = 2131624146;
        public static int nin = 2131624147;
        public static int nin_error = 2131624148;
        public static int nin_hint = 2131624149;
        public static int no_account = 2131624150;
        public static int passport = 2131624152;
        public static int passport_error = 2131624153;
        public static int passport_hint = 2131624154;
        public static int password = 2131624155;
        public static int personal_info = 2131624156;
        public static int phone = 2131624157;
        public static int profile_status = 2131624158;
        public static int profile_updated_success = 2131624159;
        public static int registration_title = 2131624162;
        public static int save = 2131624163;
        public static int save_job = 2131624164;
        public static int select_language = 2131624167;
        public static int signin = 2131624169;
        public static int signup = 2131624170;
        public static int spouse_subtitle = 2131624172;
        public static int spouse_title = 2131624173;
        public static int step_account = 2131624178;
        public static int step_contact = 2131624179;
        public static int step_personal = 2131624180;
        public static int support_title = 2131624181;
        public static int tagline = 2131624184;
        public static int terms_conditions = 2131624186;
        public static int update_profile = 2131624189;
        public static int username = 2131624197;
        public static int view_all = 2131624198;
        public static int welcome_back = 2131624199;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_MyApplication = 2131689751;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131820545;
        public static int data_extraction_rules = 2131820546;

        private xml() {
        }
    }

    private R() {
    }
}
