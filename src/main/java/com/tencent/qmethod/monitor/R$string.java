package com.tencent.qmethod.monitor;

/**
 * Compile time constants that reference string resources.
 */
public final class R$string 
{
	/**
	 * Resource id of the app name string, valid only against this package's resource table.
	 */
	public static final int app_name= 2131886157;

	private R$string() {}
}
