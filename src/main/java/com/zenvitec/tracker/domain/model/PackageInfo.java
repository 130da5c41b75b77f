/*
 * Holds a package name and a system-app flag in final fields, created only through Builder. The
 * builder takes the name up front and leaves the flag false unless systemApp is called.
 */
package com.zenvitec.tracker.domain.model;

/**
 * PackageInfo의 기본 정보를 가지고있는 Model 객체
 */
public class PackageInfo {

	public final String name;
	public final boolean systemApp;

	private PackageInfo(String name, boolean isSystemApp) {
		this.name = name;
		this.systemApp = isSystemApp;
	}

	public String getName() {
		return name;
	}

	public boolean isSystemApp() {
		return systemApp;
	}

	public static class Builder {
		public String name;
		public boolean systemApp;

		public Builder(String packageName) {
			this.name = packageName;
		}

		/**
		 * Copies the builder's current values, so later changes to the builder do not affect
		 * objects already built.
		 */
		public PackageInfo build() {
			return new PackageInfo(name, systemApp);
		}

		public Builder systemApp(boolean systemApp) {
			this.systemApp = systemApp;
			return this;
		}

	}

}
