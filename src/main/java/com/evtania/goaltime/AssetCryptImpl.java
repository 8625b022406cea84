/*
 * Implements the Kroll asset-crypt hook with no stored data: readAsset ignores its path, whatever
 * it is, and gives back null.
 */
package com.evtania.goaltime;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app ships no encrypted script assets, so this holds none: every read answers null.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path)
	{
		return null;
	}
}
