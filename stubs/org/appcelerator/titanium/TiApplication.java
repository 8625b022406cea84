// Stand-in for the Titanium SDK's TiApplication: keeps and logs the app info, runs no JavaScript.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public void postAppInfo() {
		Log.i(TAG, "App info: " + appInfo.getName() + " " + appInfo.getId() + " " + appInfo.getVersion() + " " + appInfo.getDeployType());
	}

	public void postOnCreate() {
		Log.i(TAG, "Application created");
	}

	/**
	 * Empty in this stub, so the verification the Titanium SDK runs at this point never happens.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
