/*
 * Robolectric tests of what the application's start-up leaves behind. They run against the
 * application Robolectric builds from the manifest and starts before each test. Stubbed Titanium
 * and Firebase classes keep what start-up hands them in static fields, so the assertions read back
 * the runtime modules, the module infos, Firebase's application and the asset crypt. Other tests
 * check the launcher activity, the app info and the push permission. The last test loads a second
 * copy of the application class with Firebase core's module hidden, to see start-up fail and log.
 */
package com.evtania.goaltime;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import firebase.core.TitaniumFirebaseCoreModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoaltimeApplicationTest
{
	/**
	 * Shared instance, already created and started by Robolectric; runtimeKnowsTheApp casts it, so
	 * it must be a TiApplication.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startHandsTheRuntimeSixModules() {
		// Order matters because both stubs keep insertion order, so this list must follow the
		// order in which start-up registers the modules.
		List<String> modules = Arrays.asList("ti.inappbilling", "ti.goosh", "ti.android.admob", "ti.playservices", "firebase.core", "firebase.analytics");
		assertEquals(modules, new ArrayList<>(((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet()));
		assertEquals(modules, new ArrayList<>(KrollModule.getCustomModuleInfos().keySet()));
		// Start-up must pass this same instance to Firebase core, not a new one.
		assertSame(app, TitaniumFirebaseCoreModule.getApplication());
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		assertNull(KrollAssetHelper.getAssetCrypt().readAsset("app.js"));
	}

	@Test
	public void launcherActivityResumes() {
		// This is null if the manifest names no launcher activity, and the next line then fails
		// with a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GoaltimeActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives create, start and resume, so a throw in any of them fails the test.
		assertTrue(Robolectric.buildActivity(GoaltimeActivity.class, launch).setup().get().isResumed());
	}

	@Test
	public void runtimeKnowsTheApp() {
		ITiAppInfo info = ((TiApplication) app).getAppInfo();
		assertEquals(app.getPackageName(), info.getId());
		// Joined into one string so a failure shows all four values at once.
		assertEquals("goaltime 2.0.5 production", info.getName() + " " + info.getVersion() + " " + info.getDeployType());
		assertFalse(info.isAnalyticsEnabled());
	}

	@Test
	public void pushPermissionIsDeclaredAndUsed() throws Exception {
		String permission = Manifest.permission.C2D_MESSAGE;
		// The app's generated Manifest and the UI library's Manifest must spell the permission the
		// same way.
		assertEquals(permission, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
		PackageManager pm = app.getPackageManager();
		// getPermissionInfo throws NameNotFoundException if no manifest defines the permission.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(permission, 0).getProtection());
		assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(permission));
	}

	@Test
	public void startFailsLoudlyWhenAModuleIsMissing() throws Exception {
		// Loads the app's class anew through a loader that cannot find Firebase core's module.
		ClassLoader parent = getClass().getClassLoader();
		ClassLoader hiding = new ClassLoader(parent) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (name.equals("firebase.core.TitaniumFirebaseCoreModule")) {
					throw new ClassNotFoundException(name);
				}
				// Only the application class is defined here. Delegating it would give back the
				// parent's copy, whose references resolve through the parent and would find the
				// module.
				if (!name.equals(GoaltimeApplication.class.getName())) {
					return super.loadClass(name, resolve);
				}
				try {
					byte[] code = parent.getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
					return defineClass(name, code, 0, code.length);
				} catch (java.io.IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		// This copy is never attached to Robolectric, so its onCreate runs only when called below.
		Application failing = (Application) hiding.loadClass(GoaltimeApplication.class.getName()).getConstructor().newInstance();
		RuntimeException e = assertThrows(RuntimeException.class, failing::onCreate);
		assertTrue(e.getCause() instanceof ClassNotFoundException);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GoaltimeApplication");
		// The last entry under that tag is read because start-up may log earlier messages under it
		// first.
		assertEquals("Error invoking: firebase.core.TitaniumFirebaseCoreModule.onAppCreate()", logs.get(logs.size() - 1).msg);
	}
}
