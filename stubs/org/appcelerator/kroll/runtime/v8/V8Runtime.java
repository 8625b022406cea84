// Stand-in for the Titanium SDK's V8Runtime: keeps the external modules added to it, in order; no V8 engine.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String libName, Class<?> bootstrap) {
		externalModules.put(libName, bootstrap);
	}

	public Map<String, Class<?>> getExternalModules() {
		return externalModules;
	}
}
