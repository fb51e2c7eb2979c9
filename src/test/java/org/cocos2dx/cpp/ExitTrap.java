package org.cocos2dx.cpp;

import java.security.Permission;

// Turns System.exit into an exception that the test catches.
public class ExitTrap extends SecurityManager {
	static class Exit extends SecurityException {
		final int status;

		Exit(int status) {
			this.status = status;
		}
	}

	@Override
	public void checkPermission(Permission perm) {
	}

	@Override
	public void checkExit(int status) {
		throw new Exit(status);
	}
}
