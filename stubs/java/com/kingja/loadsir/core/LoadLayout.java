// Stand-in for LoadSir (com.kingja.loadsir): the FrameLayout put where a registered view was. It holds that
// view (the success state) and, on demand, the views of this target's copies of the callbacks; it shows
// one state at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private View contentView;
    private Class<? extends Callback> currentCallback;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setContentView(View view) {
        contentView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callbacks.put(SuccessCallback.class, new SuccessCallback());
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback.copy(getContext(), onReloadListener));
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is not added to LoadSir");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(callback);
                }
            });
        }
    }

    private void show(Class<? extends Callback> status) {
        for (Callback callback : callbacks.values()) {
            View view = callback.getRootView();
            if (view != null && callback.getClass() != status) {
                view.setVisibility(GONE);
            }
        }
        if (status == SuccessCallback.class) {
            contentView.setVisibility(VISIBLE);
        } else {
            Callback callback = callbacks.get(status);
            View view = pageView(callback);
            view.setVisibility(VISIBLE);
            contentView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
        }
        currentCallback = status;
    }

    /** The callback's view, added to this layout the first time. */
    private View pageView(Callback callback) {
        View view = callback.getRootView(this);
        if (view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) {
            return;
        }
        if (callback == SuccessCallback.class) {
            transport.order(getContext(), contentView);
            return;
        }
        Callback target = callbacks.get(callback);
        if (target == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is not added to LoadSir");
        }
        View view = pageView(target);
        if (currentCallback != callback) {
            view.setVisibility(GONE);
        }
        transport.order(getContext(), view);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
