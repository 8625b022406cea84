// Stand-in for the Firebase core module: onAppCreate keeps the application it starts with; no Firebase service behind it.
package firebase.core;

import org.appcelerator.titanium.TiApplication;

public final class TitaniumFirebaseCoreModule
{
	private static TiApplication application;

	public static void onAppCreate(TiApplication app) {
		application = app;
	}

	public static TiApplication getApplication() {
		return application;
	}
}
