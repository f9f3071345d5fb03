package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity on the engine; it hands itself to SDKWrapper when created.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before scripts call SDKWrapper, whose static methods all use this activity.
        SDKWrapper.getInstance().init(this);
    }
}
