// Stand-in for the ad service's 3D banner: a plain view that takes the Context, takes no room,
// shows nothing and fetches nothing.
package com.startapp.android.publish.ads.banner.banner3d;

import android.content.Context;
import android.view.View;

public class Banner3D extends View
{
    public Banner3D(Context context)
    {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(0, 0);
    }
}
