/*
 * Turns View.OnClickListener into a Listener callback: each click passes the view on together with
 * the sourceId fixed at construction, so one Listener can serve several views and tell them apart
 * by that id.
 */
package com.garrovio.xiaomohe.generated.callback;

import android.view.View;

import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener; final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {  mListener = listener;  mSourceId = sourceId; }
    @Override public void onClick(android.view.View arg0) { mListener._internalCallbackOnClick(mSourceId, arg0);  }

    public interface Listener {   void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
