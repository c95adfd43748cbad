package com.torlevo.junglerun;

/**
 * Read by both StartAppSDK.init calls in GameMenu. These must hold the account IDs before the menu
 * loads.
 */
public class Startappads {
	public static String developerid = "YOUR_DEVELOPER_ID";
	public static String Startappid = "YOUR_STARTAPP_APP_ID"; // START APPS ID WHICH
													// PROVIDED BY THEM
	public static String addbuzz = "YOUR_ADDBUZZ_ID";
}
