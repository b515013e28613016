/*
 * A bottom popup around one EditText. setContent fills the field and puts the cursor at the end,
 * the send button only closes the popup, and getContent returns the trimmed text.
 */
package com.quadenor.todancefriends.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.quadenor.todancefriends.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 评论输入框：弹在键盘上方，"发送"关闭弹窗，调用方在关闭时用 getContent 取内容。
 */
public class PopupInput extends BasePopupWindow {

    private final EditText edContent;

    public PopupInput(Context context) {
        super(context);
        setContentView(R.layout.popup_input);
        setPopupGravity(Gravity.BOTTOM);
        edContent = findViewById(R.id.ed_content);
        findViewById(R.id.tv_send).setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        // null becomes an empty string, so the setSelection call below always gets a valid end
        // index.
        edContent.setText(content == null ? "" : content);
        edContent.setSelection(edContent.getText().length());
    }

    public String getContent() {
        return edContent.getText().toString().trim();
    }
}
