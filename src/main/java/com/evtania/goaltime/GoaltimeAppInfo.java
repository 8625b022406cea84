/*
 * Supplies fixed application metadata to the Titanium runtime through its app-info interface.
 * Every getter returns a constant, so the result depends neither on the application passed in nor
 * on any stored state. GoaltimeApplication creates one instance during startup and assigns it
 * before posting the app info.
 */
package com.evtania.goaltime;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class GoaltimeAppInfo implements ITiAppInfo
{
	@SuppressWarnings("unused")
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is accepted but ignored, and no fields are stored.
	 */
	public GoaltimeAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType()
	{
		return "production";
	}

	@Override
	public String getId()
	{
		return "com.evtania.goaltime";

	}

	@Override
	public String getName()
	{
		return "goaltime";
	}

	@Override
	public String getVersion()
	{
		return "2.0.5";
	}

	@Override
	public String getPublisher()
	{
		return "Jordan Sample";
	}

	@Override
	public String getUrl()
	{
		return "http://www.predict-app.example";
	}

	@Override
	public String getCopyright()
	{
		return "2018 by Jordan Sample";
	}

	@Override
	public String getDescription()
	{
		return "Goal Time Predict, collect more points, and win prizes";
	}

	@Override
	public String getIcon()
	{
		return "appicon.png";
	}

	/**
	 * Analytics reporting is reported as switched off.
	 */
	@Override
	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public String getBuildType()
	{
		return "";
	}
}
