package com.example.plugable_comboif;

public final class R {
	public static final class attr {
	}

	public static final class mipmap {
		public static final int ic_launcher = 0x33020000;
	}

	public static final class string {
		public static final int app_name = 0x33030000;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x33040000;
		public static final int AppTheme = 0x33040001;
	}

}
