/*
 * Builds the skin list screen as a plain ListView of names read from a SkinViewFragment. Tapping a
 * row replaces the list with a SkinViewFragment that gets that row's position as its image index.
 */
package com.caltatec.hdskins;

import android.os.Bundle;
import android.support.v4.a.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The list of all skins, by name. Tapping row N opens SkinViewFragment with "imageIndex" = N.
 */
public class SkinListFragment extends l
{
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        ListView list = new ListView(h());
        // A SkinViewFragment is created here only to read its skinNames, so row N in the list is
        // entry N of that array.
        list.setAdapter(new ArrayAdapter<String>(h(), android.R.layout.simple_list_item_1,
            new SkinViewFragment().skinNames));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Bundle bundle = new Bundle();
                // Position is zero-based: tapping the fifth row stores 4.
                bundle.putInt("imageIndex", position);
                SkinViewFragment skinView = new SkinViewFragment();
                skinView.setArguments(bundle);
                // Begins a transaction, replaces the frame's fragment with the skin view and
                // commits it without any back-stack entry, so returning to the list needs a new
                // list fragment.
                j().a().b(com.caltatec.hdskins.R.id.frame, skinView).a();
            }
        });
        return list;
    }
}
