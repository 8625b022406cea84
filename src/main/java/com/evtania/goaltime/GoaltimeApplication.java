/*
 * Boots the Titanium application. It installs the app metadata and the asset decryptor, adds six
 * native modules to a new V8 runtime, and starts the runtime. It then records descriptive module
 * information and runs the Firebase core startup hook. Every reflective step logs a failure and
 * rethrows it unchecked, so a missing or failing module stops startup instead of being skipped.
 */
package com.evtania.goaltime;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class GoaltimeApplication extends TiApplication
{
	private static final String TAG = "GoaltimeApplication";

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so that postAppInfo, called next, has this app's metadata available.
		appInfo = new GoaltimeAppInfo(this);
		postAppInfo();
		// The asset decryptor is installed before the JavaScript runtime is initialised below.
		KrollAssetHelper.setAssetCrypt( new AssetCryptImpl() );

		// Configured with every external module before it is handed to KrollRuntime.init.
		V8Runtime v8 = new V8Runtime();
		// Add external module through reflection:
		try {
			// Class.forName resolves the bootstrap class by name at run time, so a module absent
			// from the build fails here with ClassNotFoundException rather than at compile time.
			v8.addExternalModule("ti.inappbilling", Class.forName("ti.inappbilling.InappbillingBootstrap"));
		} catch (Throwable t) {
			// Failures are logged, then rethrown: RuntimeExceptions pass through unchanged and
			// anything else is wrapped, so startup aborts. The next five blocks follow the same
			// pattern.
			Log.e(TAG, "Failed to add external module: " + "ti.inappbilling.InappbillingBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Add external module through reflection:
		try {
			v8.addExternalModule("ti.goosh", Class.forName("ti.goosh.TiGooshBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.goosh.TiGooshBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Add external module through reflection:
		try {
			v8.addExternalModule("ti.android.admob", Class.forName("ti.android.admob.AdmobBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.android.admob.AdmobBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Add external module through reflection:
		try {
			v8.addExternalModule("ti.playservices", Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Add external module through reflection:
		try {
			v8.addExternalModule("firebase.core", Class.forName("firebase.core.TitaniumFirebaseCoreBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.core.TitaniumFirebaseCoreBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Add external module through reflection:
		try {
			v8.addExternalModule("firebase.analytics", Class.forName("firebase.analytics.TitaniumFirebaseAnalyticsBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TitaniumFirebaseAnalyticsBootstrap");
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// Starts the runtime with the configured V8 instance, after all six external modules have
		// been added.
		KrollRuntime.init(this, v8);

		postOnCreate();
		// Each entry pairs a short name with the module id used in addExternalModule above, for
		// example "admob" with "ti.android.admob".
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("inappbilling", "ti.inappbilling", "3bdb4cb3-765b-41cc-8268-d8deb35ece07", "5.0.0", "In-App Billing Module", "Sam Doe (Logical Labs) and Alex Roe", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator,  Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.goosh", "ti.goosh", "5ad17cbc-1fed-4f20-8f27-6d1baa49ea9f", "4.2.0", "ti.goosh", "Chris Poe", "MIT", "Copyright (c) 2016 by Caffeina"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob", "ti.android.admob", "ce07de5b-b89c-46de-b17c-2072774a656a", "3.0.4", "admob", "Pat Moe", "Specify your license", "Copyright (c) 2016 by Your Company"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017 by Axway Appcelerator"));
		try {
			// onAppCreate is looked up as a static method taking TiApplication. It is therefore
			// invoked with a null target and this application as the argument.
			Class<?> moduleClass = Class.forName("firebase.core.TitaniumFirebaseCoreModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "firebase.core.TitaniumFirebaseCoreModule" + "." + "onAppCreate" + "()");
			// Reflection wraps exceptions thrown inside onAppCreate in InvocationTargetException.
			// Unwrapping rethrows the real cause, while lookup failures such as
			// NoSuchMethodException are rethrown wrapped.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else {
				throw new RuntimeException(t);
			}
		}
		// The Firebase core and analytics entries are registered only after the core startup hook
		// has returned normally.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "2.0.0", "titanium-firebase-core", "Lee Vance", "Apache 2", "Copyright (c) 2017 by Axway Appcelerator"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "2.0.1", "titanium-firebase-analytics", "Lee Vance", "Apache 2", "Copyright (c) 2017 by Lee Vance"));
	}

	/**
	 * The empty override performs no check of custom modules against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
