package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the Cocos2d-x engine's activity: its content is a placeholder game view of one
 * solid colour, and with no GL thread here runOnGLThread runs the task at once.
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.rgb(34, 102, 68));
        setContentView(gameView);
    }

    /**
     * Runs the task at once here; Cocos2d-x queues it for the GL thread.
     */
    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
