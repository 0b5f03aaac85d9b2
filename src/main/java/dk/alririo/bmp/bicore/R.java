package dk.alririo.bmp.bicore;

public final class R {
	private R() {
	}

	public static final class string {
		public static final int app_name                       = 2131951683;
		public static final int empty_message                  = 2131952088;
		public static final int generalLoadingDataMessage      = 2131952210;
		public static final int generalPleaseWaitMessage       = 2131952211;
		public static final int running_instance               = 2131952614;
		public static final int running_instance_client_update = 2131952615;
		public static final int star_alririo_dk_hostname      = 2131952705;
		public static final int star_alririo_dk_digicert_public_key     = 2131952703;
		public static final int star_alririo_dk_globessl_public_key    = 2131952704;
		public static final int bks_password                   = 2131953152;

		private string() {
		}
	}
}
