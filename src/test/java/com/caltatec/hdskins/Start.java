package com.caltatec.hdskins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on its Robolectric host: MainActivity through its lifecycle, then the rows that
 * the started screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start()
    {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(R.id.frame).getView();
        ListAdapter rows = list.getAdapter();
        for (int row = 0; row < rows.getCount(); row++)
        {
            System.out.println(row + ": " + rows.getItem(row));
        }
    }
}
