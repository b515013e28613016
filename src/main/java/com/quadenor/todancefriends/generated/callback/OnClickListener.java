/*
 * Forwards each click on a view to a shared Listener along with the integer id fixed at
 * construction, so one listener can handle many views and tell their clicks apart.
 */
package com.quadenor.todancefriends.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;

    }
    @Override
    public void onClick(android.view.View callbackArg_0) {

        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
