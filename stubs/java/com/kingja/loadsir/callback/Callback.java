// Stand-in for LoadSir (com.kingja.loadsir): one state page (loading, empty, error, ...) shown in place of
// a registered view. A subclass names its layout in onCreateView(); every registered target gets its own
// copy. Tapping the page calls the target's OnReloadListener unless onReloadEvent returns true.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback implements Cloneable {

    private Context context;
    private OnReloadListener onReloadListener;
    private View rootView;
    private boolean successViewVisible;

    public Callback() {
    }

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** Called once the page's view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Return true to handle a tap on the page yourself (the reload listener is then not called). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the registered content stays visible under this page. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** A fresh copy of this callback for one target, with no view yet. */
    public Callback copy(Context context, OnReloadListener onReloadListener) {
        try {
            Callback copy = (Callback) clone();
            copy.context = context;
            copy.onReloadListener = onReloadListener;
            copy.rootView = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public Context getContext() {
        return context;
    }

    /** The page's view, inflated on first use into the given parent's layout params. */
    public View getRootView(ViewGroup parent) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(context, rootView)) {
                        return;
                    }
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    /** The view if it was made already, else null. */
    public View getRootView() {
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
