/*
 * Drives the app under Robolectric through its screens: the start list, opening a skin, the back,
 * share, download and favourite buttons, and a skin view given empty arguments. The field
 * initializer builds a fresh MainActivity for each test. The helpers idle the main looper, so
 * pending fragment commits and clicks finish before the frame's current fragment is read. The
 * favourite tests read or change the Favourites table through DatabaseHelper.
 */
package com.caltatec.hdskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.banner3d.Banner3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest
{
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity taken through
     * create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown()
    {
        // Commits made by clicks are posted to the main looper, and idling runs them so
        // findFragmentById sees the fragment now shown.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.frame);
    }

    private ListView list()
    {
        return (ListView) shown().getView();
    }

    private void open(int row)
    {
        ListView list = list();
        // A click needs a row view, which getView builds from the adapter. The row is passed as
        // both position and id, and the list's listener turns it into imageIndex.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Called only for its looper idle, so the skin view has replaced the list before the test
        // reads it.
        shown();
    }

    private void tap(int button)
    {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsAllSkins()
    {
        assertEquals(58, list().getAdapter().getCount());
    }

    @Test
    public void tappingARowOpensThatSkin()
    {
        open(4);
        assertEquals("Adidas hot boi", ((TextView) activity.findViewById(R.id.skinname)).getText().toString());
        ImageView image = activity.findViewById(R.id.imageView);
        // Here row 4 shows drawable p5, one above the row index.
        assertEquals(R.drawable.p5, shadowOf(image.getDrawable()).getCreatedFromResId());
        RelativeLayout main = activity.findViewById(R.id.mainLayout);
        // The banner is taken as the layout's last child. Its bottom matching the layout's height
        // means it sits on the bottom edge.
        Banner3D banner = (Banner3D) main.getChildAt(main.getChildCount() - 1);
        assertEquals(main.getHeight(), banner.getBottom());
    }

    @Test
    public void backShowsANewList()
    {
        Fragment first = shown();
        open(57);
        tap(R.id.back);
        assertTrue(shown() instanceof SkinListFragment);
        // A different instance shows that back built a new list instead of returning to the first
        // one.
        assertTrue(shown() != first);
        assertEquals(58, list().getAdapter().getCount());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser()
    {
        open(2);
        tap(R.id.share_vs);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
            send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadViewsThatSkinsUrl()
    {
        open(9);
        tap(R.id.download);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Row 9 asks for s10.png, again one above the row index.
        assertEquals("http://downloads.example/skins/download.php?file=s10.png", view.getDataString());
    }

    @Test
    public void eachFavouriteTapAddsARowAndAToast()
    {
        open(7);
        tap(R.id.fav);
        assertEquals(activity.getString(R.string.addediteam), ShadowToast.getTextOfLatestToast());
        // A second tap checks that a repeat is stored as another row and not ignored; both rows
        // hold index 7.
        tap(R.id.fav);
        SQLiteDatabase database = new DatabaseHelper(activity).getReadableDatabase();
        Cursor rows = database.rawQuery("SELECT imageindex FROM Favourites", null);
        assertEquals(2, rows.getCount());
        while (rows.moveToNext())
        {
            assertEquals(7, rows.getInt(0));
        }
        rows.close();
        database.close();
    }

    @Test
    public void aFavouriteThatIsNotSavedShowsNoToast()
    {
        SQLiteDatabase database = new DatabaseHelper(activity).getWritableDatabase();
        // With the table dropped, the favourite cannot be stored, and the test expects no toast.
        database.execSQL("DROP TABLE Favourites");
        database.close();
        open(7);
        tap(R.id.fav);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void argumentsWithoutAnIndexShowTheFirstSkin()
    {
        SkinViewFragment skinView = new SkinViewFragment();
        // An empty Bundle has no imageIndex, so the name shown must come from the fragment's
        // default, here the first skin.
        skinView.setArguments(new Bundle());
        activity.getFragmentManager().beginTransaction().replace(R.id.frame, skinView).commit();
        shown();
        assertEquals("Nik boy", ((TextView) activity.findViewById(R.id.skinname)).getText().toString());
    }
}
