/*
 * Fragment counterpart of the base activity: a toast helper, RxBus posting, empty hooks and a
 * two-button dialog. postEvent wraps a type and an optional payload in an Event on the default
 * RxBus. showDialog builds the same dialog_layout with the same rules for empty text, zero colors
 * and the cancel listener.
 */
package com.quadenor.todancefriends.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.utils.ToastUtil;

public class BaseToolFragment extends Fragment {
    public void show(String textStr) {
        ToastUtil.show(textStr);
    }

    public void postEvent(int eventType) {
        RxBus.getDefault().post(new Event(eventType));
    }

    public void postEvent(int eventType, Object eventObject) {
        RxBus.getDefault().post(new Event(eventType, eventObject));
    }

    /**
     * These hooks are empty and nothing here calls them; subclasses override the ones they use.
     */
    public void dealWithAction(Event event) {}
    public void initViewObservable() {}
    public void initListener() {}
    public void onInvisible() {
    }
    public void showDialog(String title,
                           String content,
                           String cancelText,
                           String confirmText,
                           int cancelColor,
                           int confirmColor,
                           View.OnClickListener cancelListener,
                           View.OnClickListener confirmListener) {
        // The host must be an AppCompatActivity and the fragment must be attached: a detached
        // fragment gets null from getActivity, and another host type fails the cast.
        CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_layout, (dialog1, v) -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }

            if (cancelColor != 0) {
                tvCancel.setTextColor(cancelColor);
            }

            TextView tvContent = v.findViewById(R.id.tv_content);
            tvContent.setText(content);

            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }

            // A confirmColor of 0 keeps the layout's color; any other value is used as a color
            // int.
            if (confirmColor != 0) {
                tvConfirm.setTextColor(confirmColor);
            }

            v.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog1.doDismiss());
            // Nothing here dismisses the dialog after confirmListener runs.
            tvConfirm.setOnClickListener(confirmListener);
            // A given cancelListener replaces the dismiss listener set above on the same view.
            if (cancelListener != null) tvCancel.setOnClickListener(cancelListener);


        }).show();

    }
}
