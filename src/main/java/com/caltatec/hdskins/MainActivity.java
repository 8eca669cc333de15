/*
 * Sets up the single activity: it inflates the layout and, only on a fresh start, puts a new
 * SkinListFragment into the frame container.
 */
package com.caltatec.hdskins;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: the skin list in the container frame.
 */
public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.caltatec.hdskins.R.layout.activity_main);
        // A restored activity gets its fragments back from the fragment manager, so adding here
        // too would put in a second list.
        if (savedInstanceState == null)
        {
            getFragmentManager().beginTransaction()
                .add(com.caltatec.hdskins.R.id.frame, new SkinListFragment()).commit();
        }
    }
}
