package com.admofi.sdk.lib.and;

/**
 * Stand-in for the Admofi ad SDK, which no registry serves. It shows no ad; vRetFE, the call
 * the game makes to leave, ends the app's process.
 */
public class AdmofiAdStart {
	public static void vRetFE(int code) {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
