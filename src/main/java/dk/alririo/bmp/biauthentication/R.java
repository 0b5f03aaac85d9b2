package dk.alririo.bmp.biauthentication;

public final class R {

    private R() {
    }

    public static final class integer {
        public static final int businessId = 2131427337;
        public static final int featureId = 2131427347;
        public static final int insertUserFeatureId = 2131427355;
        public static final int solutionId = 2131427424;
        public static final int updateUserFeatureId = 2131427429;

        private integer() {
        }
    }

    public static final class string {
        public static final int create_account_service_path = 2131952053;
        public static final int create_user_service_path = 2131952063;
        public static final int edit_user_service_path = 2131952082;
        public static final int forgot_user_service_path = 2131952203;
        public static final int get_auth_details_service_path = 2131952243;
        public static final int login_service_path = 2131952348;
        public static final int password_reset_channels_service_path = 2131952567;
        public static final int password_reset_send_code_service_path = 2131952568;
        public static final int password_reset_validate_pin_save_password_service_path = 2131952570;
        public static final int password_reset_validate_pin_service_path = 2131952571;
        public static final int running_instance = 2131952614;
        public static final int send_activation_email_service_path = 2131952638;
        public static final int user_change_password_service_path = 2131952891;
        public static final int user_delete_profile_image_service_path = 2131952892;
        public static final int user_upload_profile_image_service_path = 2131952893;

        private string() {
        }
    }
}
