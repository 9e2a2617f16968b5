package com.NorroDor.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * The app's ad unit id and the request that each screen's banner loads.
 */
public final class AdRequestFactory {
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private AdRequestFactory() {
	}

	/**
	 * The unit id that report_game2 and report_player2_select set on their banners.
	 */
	public static String getAdUnitId() {
		return AD_UNIT_ID;
	}

	/**
	 * A request with no builder options set.
	 */
	public static AdRequest createRequest() {
		return new AdRequest.Builder().build();
	}
}
