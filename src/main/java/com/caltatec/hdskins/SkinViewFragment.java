/*
 * Shows one skin picked by an index and lets the user share, download, save or leave it. The
 * method a inflates fragment_view_skin, adds a Banner3D to mainLayout, reads imageIndex from the
 * Bundle returned by g(), and uses that index to pick the name, picture and description from
 * parallel arrays. The download and favourite handlers read imageIndex again when tapped, so the
 * value set in a is the one they use. addToFavourites writes that index as a row in the Favourites
 * table through DatabaseHelper.
 */
package com.caltatec.hdskins;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.a.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.ads.banner.banner3d.Banner3D;

/**
 * Every lookup into the arrays below uses the same imageIndex, so position k in each array must
 * describe the same skin.
 */
public class SkinViewFragment extends l
{
    /**
     * Holds the database most recently opened by addToFavourites; it is closed again before that
     * method returns.
     */
    SQLiteDatabase database;

    /**
     * Position of the shown skin in the parallel arrays, set once in a from the Bundle; valid
     * values run from 0 to 57.
     */
    private int imageIndex;
    /**
     * Holds 58 drawables where position k holds drawable p(k+1), so index 0 shows p1 and index 57
     * shows p58; adding a skin means adding an entry at the same position in the URL, name and
     * description arrays too.
     */
    final int[] imageResources = {com.caltatec.hdskins.R.drawable.p1, com.caltatec.hdskins.R.drawable.p2, com.caltatec.hdskins.R.drawable.p3, com.caltatec.hdskins.R.drawable.p4, com.caltatec.hdskins.R.drawable.p5, com.caltatec.hdskins.R.drawable.p6, com.caltatec.hdskins.R.drawable.p7, com.caltatec.hdskins.R.drawable.p8, com.caltatec.hdskins.R.drawable.p9, com.caltatec.hdskins.R.drawable.p10, com.caltatec.hdskins.R.drawable.p11, com.caltatec.hdskins.R.drawable.p12, com.caltatec.hdskins.R.drawable.p13, com.caltatec.hdskins.R.drawable.p14, com.caltatec.hdskins.R.drawable.p15, com.caltatec.hdskins.R.drawable.p16, com.caltatec.hdskins.R.drawable.p17, com.caltatec.hdskins.R.drawable.p18, com.caltatec.hdskins.R.drawable.p19, com.caltatec.hdskins.R.drawable.p20, com.caltatec.hdskins.R.drawable.p21, com.caltatec.hdskins.R.drawable.p22, com.caltatec.hdskins.R.drawable.p23, com.caltatec.hdskins.R.drawable.p24, com.caltatec.hdskins.R.drawable.p25, com.caltatec.hdskins.R.drawable.p26, com.caltatec.hdskins.R.drawable.p27, com.caltatec.hdskins.R.drawable.p28, com.caltatec.hdskins.R.drawable.p29, com.caltatec.hdskins.R.drawable.p30, com.caltatec.hdskins.R.drawable.p31, com.caltatec.hdskins.R.drawable.p32, com.caltatec.hdskins.R.drawable.p33, com.caltatec.hdskins.R.drawable.p34, com.caltatec.hdskins.R.drawable.p35, com.caltatec.hdskins.R.drawable.p36, com.caltatec.hdskins.R.drawable.p37, com.caltatec.hdskins.R.drawable.p38, com.caltatec.hdskins.R.drawable.p39, com.caltatec.hdskins.R.drawable.p40, com.caltatec.hdskins.R.drawable.p41, com.caltatec.hdskins.R.drawable.p42, com.caltatec.hdskins.R.drawable.p43, com.caltatec.hdskins.R.drawable.p44, com.caltatec.hdskins.R.drawable.p45, com.caltatec.hdskins.R.drawable.p46, com.caltatec.hdskins.R.drawable.p47, com.caltatec.hdskins.R.drawable.p48, com.caltatec.hdskins.R.drawable.p49, com.caltatec.hdskins.R.drawable.p50, com.caltatec.hdskins.R.drawable.p51, com.caltatec.hdskins.R.drawable.p52, com.caltatec.hdskins.R.drawable.p53, com.caltatec.hdskins.R.drawable.p54, com.caltatec.hdskins.R.drawable.p55, com.caltatec.hdskins.R.drawable.p56, com.caltatec.hdskins.R.drawable.p57, com.caltatec.hdskins.R.drawable.p58};
    /**
     * Holds 58 download addresses, read only by the download handler at imageIndex; index 0
     * selects the first address, ending in s1.png.
     */
    String[] imageUrls = {"http://downloads.example/skins/download.php?file=s1.png", "http://downloads.example/skins/download.php?file=s2.png", "http://downloads.example/skins/download.php?file=s3.png", "http://downloads.example/skins/download.php?file=s4.png", "http://downloads.example/skins/download.php?file=s5.png", "http://downloads.example/skins/download.php?file=s6.png", "http://downloads.example/skins/download.php?file=s7.png", "http://downloads.example/skins/download.php?file=s8.png", "http://downloads.example/skins/download.php?file=s9.png", "http://downloads.example/skins/download.php?file=s10.png", "http://downloads.example/skins/download.php?file=s11.png", "http://downloads.example/skins/download.php?file=s12.png", "http://downloads.example/skins/download.php?file=s13.png", "http://downloads.example/skins/download.php?file=s14.png", "http://downloads.example/skins/download.php?file=s15.png", "http://downloads.example/skins/download.php?file=s16.png", "http://downloads.example/skins/download.php?file=s17.png", "http://downloads.example/skins/download.php?file=s18.png", "http://downloads.example/skins/download.php?file=s19.png", "http://downloads.example/skins/download.php?file=s20.png", "http://downloads.example/skins/download.php?file=s21.png", "http://downloads.example/skins/download.php?file=s22.png", "http://downloads.example/skins/download.php?file=s23.png", "http://downloads.example/skins/download.php?file=s24.png", "http://downloads.example/skins/download.php?file=s25.png", "http://downloads.example/skins/download.php?file=s26.png", "http://downloads.example/skins/download.php?file=s27.png", "http://downloads.example/skins/download.php?file=s28.png", "http://downloads.example/skins/download.php?file=s29.png", "http://downloads.example/skins/download.php?file=s30.png", "http://downloads.example/skins/download.php?file=s31.png", "http://downloads.example/skins/download.php?file=s32.png", "http://downloads.example/skins/download.php?file=s33.png", "http://downloads.example/skins/download.php?file=s34.png", "http://downloads.example/skins/download.php?file=s35.png", "http://downloads.example/skins/download.php?file=s36.png", "http://downloads.example/skins/download.php?file=s37.png", "http://downloads.example/skins/download.php?file=s38.png", "http://downloads.example/skins/download.php?file=s39.png", "http://downloads.example/skins/download.php?file=s40.png", "http://downloads.example/skins/download.php?file=s41.png", "http://downloads.example/skins/download.php?file=s42.png", "http://downloads.example/skins/download.php?file=s43.png", "http://downloads.example/skins/download.php?file=s44.png", "http://downloads.example/skins/download.php?file=s45.png", "http://downloads.example/skins/download.php?file=s46.png", "http://downloads.example/skins/download.php?file=s47.png", "http://downloads.example/skins/download.php?file=s48.png", "http://downloads.example/skins/download.php?file=s49.png", "http://downloads.example/skins/download.php?file=s50.png", "http://downloads.example/skins/download.php?file=s51.png", "http://downloads.example/skins/download.php?file=s52.png", "http://downloads.example/skins/download.php?file=s53.png", "http://downloads.example/skins/download.php?file=s54.png", "http://downloads.example/skins/download.php?file=s55.png", "http://downloads.example/skins/download.php?file=s56.png", "http://downloads.example/skins/download.php?file=s57.png", "http://downloads.example/skins/download.php?file=s58.png"};
    /**
     * Holds 58 titles, matching imageResources by position; for example index 0 pairs "Nik boy"
     * with p1.
     */
    final String[] skinNames = {"Nik boy", "Pixelfox2", "Fire Ice Gamer", "Prom girl", "Adidas hot boi", "Edit", "Ender steve", "Cute summer girl", "Cute Girl 2", "Ender Lord Herobrine", "Minerquy", "Hot Girl", "Link", "Reverse flash", "Edited Ender Girl", "DJ hot girl", "Winter Girl", "Blockwalker Classic", "Cute baby wolf boy", "Shadow_Knight_X", "Red", "MinerUncle", "My chrismas skin", "Melody", "Pikachy", "Max party time", "Cute girl", "Lillith", "German Imperial Soldier", "Lucinda", "Hacker", "Skyhawk42", "CherryBlossom", "Polka dots", "Sheepie", "infinity", "Anly", "Girl sans", "Blue Girl", "Craftman2", "Cool boy", "Glimmer", "KittyBoom", "Creeper Girl Bathing Suit", "Rockfan's Heavy Metal skin", "Tomboy", "Max beach", "This is too ugly for minecraft LOL", "Flower girl Amanda", "Dont Download Please", "Max casual", "Unicorn onezie", "Good girl", "Somethin", "Skin", "Goku dragon", "SuperHero", "Stellaria"};
    /**
     * Read at imageIndex in a, so it needs at least as many entries as skinNames or a high index
     * throws.
     */
    final String[] descriptions ={"","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","","",""};
    /**
     * Raised by one on each call to addToFavourites in this instance; it starts at 0 for each new
     * fragment.
     */
    int favouriteCount = 0;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The view is inflated with attachToRoot false, so it is returned to the caller rather
        // than added to container here.
        View view = inflater.inflate(com.caltatec.hdskins.R.layout.fragment_view_skin, container, false);

        RelativeLayout mainLayout = view.findViewById(com.caltatec.hdskins.R.id.mainLayout);

        // 3D banner ad placed at the bottom centre of the layout
        Banner3D mAd = new Banner3D(h());
        // WRAP_CONTENT in both directions lets the ad size itself, and the rules below position it
        // inside mainLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Passing RelativeLayout.TRUE as the second argument turns this rule on, like the
        // one-argument addRule calls above.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mainLayout.addView(mAd, params);

        Button sharevs = view.findViewById(com.caltatec.hdskins.R.id.share_vs);

        sharevs.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // ACTION_SEND with type text/plain shares a fixed store link as plain text,
                // independent of which skin is shown.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app");
                // Wrapping in createChooser shows a picker titled "Share" so the user can choose
                // any app that accepts the text.
                a(Intent.createChooser(intent, "Share"));

            }
        });

        Bundle bundle = g();
        // Bundle.getInt returns 0 when the key is absent, so a missing entry shows the first skin;
        // a value outside 0 to 57 throws ArrayIndexOutOfBoundsException at the array reads below.
        imageIndex = bundle.getInt("imageIndex");

        final ImageView imageView = view.findViewById(com.caltatec.hdskins.R.id.imageView);
        TextView titleskin = view.findViewById(com.caltatec.hdskins.R.id.skinname);
        Button back = view.findViewById(com.caltatec.hdskins.R.id.back);
        Button download = view.findViewById(com.caltatec.hdskins.R.id.download);

        // Name, picture and description are filled from the same index, so editing one array
        // without the others shows mismatched data.
        titleskin.setText(skinNames[imageIndex]);
        imageView.setImageResource(imageResources[imageIndex]);

        TextView description = view.findViewById(com.caltatec.hdskins.R.id.description);
        description.setText(descriptions[imageIndex]);

        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Hands a new SkinListFragment and the frame container id to the chained calls on
                // j(); no state from this fragment is passed along.
                j().a().b(com.caltatec.hdskins.R.id.frame, new SkinListFragment()).a();
            }
        });

        download.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Read at tap time, so the URL always matches the index set in a; for index 2 it
                // is the third entry, ending in s3.png.
                String url = imageUrls[imageIndex];
                // ACTION_VIEW with a parsed URI lets whichever app handles that address perform
                // the download instead of this fragment.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                a(intent);
            }
        });

        Button fav = view.findViewById(com.caltatec.hdskins.R.id.fav);
        fav.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap inserts a new row, so pressing the button twice can store the same
                // index twice unless the table itself rejects duplicates.
                addToFavourites();
            }
        });
        return view;
    }
    /**
     * Stores the current imageIndex in the Favourites table and shows a short confirmation only
     * when the insert succeeds.
     */
    public void addToFavourites()
    {
        favouriteCount++;
        // A new helper and writable database are opened on each call and closed right after the
        // insert, so nothing stays open between taps.
        DatabaseHelper dbHelper = new DatabaseHelper(h());
        database = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // The only column written is imageindex; for skin 5 the row holds the value 5, which any
        // reader of Favourites can map back through the same arrays.
        cv.put("imageindex", imageIndex);
        // With a null nullColumnHack the insert needs at least one value in cv, which the put
        // above provides.
        long row = database.insert("Favourites", null, cv);
        database.close();
        // The toast appears only when the row was added; insert returns -1 when it was not.
        if (row != -1)
            Toast.makeText(h(), com.caltatec.hdskins.R.string.addediteam, Toast.LENGTH_SHORT).show();
    }
}
