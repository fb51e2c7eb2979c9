package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

// The game's native library is not here: records each call back into it instead.
@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
	static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void ToCEndGame() {
		calls.add("ToCEndGame");
	}

	@Implementation
	protected static void GamepySuccess() {
		calls.add("GamepySuccess");
	}

	@Implementation
	protected static void GamepyFail() {
		calls.add("GamepyFail");
	}
}
