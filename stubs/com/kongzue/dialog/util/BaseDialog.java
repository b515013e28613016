// Stand-in for kongzue DialogV3's BaseDialog: the shared show/dismiss bookkeeping of the dialogs below.
package com.kongzue.dialog.util;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {

    private static final List<BaseDialog> shown = new ArrayList<>();

    protected AppCompatActivity context;
    protected Dialog dialog;

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Shows the dialog unless its activity is already going away.
     */
    protected void showDialog(Dialog dialog) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        this.dialog = dialog;
        dialog.setOnDismissListener(d -> shown.remove(this));
        shown.add(this);
        dialog.show();
    }

    public void doDismiss() {
        shown.remove(this);
        if (dialog != null && dialog.isShowing() && !context.isDestroyed()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses every dialog of the given kind that is showing (all kinds for null).
     */
    protected static void dismissAll(Class<? extends BaseDialog> kind) {
        for (BaseDialog d : new ArrayList<>(shown)) {
            if (kind == null || kind.isInstance(d)) {
                d.doDismiss();
            }
        }
    }

    public static void reset() {
        dismissAll(null);
    }
}
