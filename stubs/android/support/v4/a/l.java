// Stand-in for the support library's Fragment under its shrunk name: it hands each member the
// app calls on to the framework's android.app.Fragment.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l extends Fragment
{
    /** The view hook (onCreateView). */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return a(inflater, container, savedInstanceState);
    }

    public void a(Intent intent)
    {
        startActivity(intent);
    }

    public final Bundle g()
    {
        return getArguments();
    }

    public final Activity h()
    {
        return getActivity();
    }

    public final m j()
    {
        return new m(getFragmentManager());
    }
}
