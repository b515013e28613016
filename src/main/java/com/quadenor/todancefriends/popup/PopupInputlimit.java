/*
 * Switches one EditText between two modes. setContent with a length makes a multi-line text field
 * with a length filter and a count label, and setContent with a unit makes a digits-only field
 * with a unit label. Both call setValue, which fills the field and refreshes the count; the text
 * watcher then keeps the count current while the user types. maxLength also acts as the mode flag,
 * because showNum writes the count only when it is above zero.
 */
package com.quadenor.todancefriends.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadenor.todancefriends.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * One-field editor above the keyboard: either text with a length limit and a counter, or a number
 * followed by its unit. "完成" closes it; the caller reads getContent on dismiss.
 */
public class PopupInputlimit extends BasePopupWindow {

    private final EditText edContent;
    private final TextView tvUnit;
    private final TextView tvNum;
    private int maxLength;

    public PopupInputlimit(Context context) {
        super(context);
        setContentView(R.layout.popup_input_limit);
        setPopupGravity(Gravity.BOTTOM);
        edContent = findViewById(R.id.ed_content);
        tvUnit = findViewById(R.id.tv_unit);
        tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showNum();
            }
        });
    }

    public void setContent(String value, int maxLength) {
        this.maxLength = maxLength;
        edContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The filter refuses characters beyond the limit: with maxLength 20, pasting 30 characters
        // into an empty field keeps the first 20 and the count reads 20/20.
        edContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        tvUnit.setVisibility(View.GONE);
        tvNum.setVisibility(View.VISIBLE);
        setValue(value);
    }

    public void setContent(String value, String unit) {
        this.maxLength = 0;
        edContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        // An empty filter array removes any length filter left by an earlier text-mode call on
        // this popup, so it no longer limits the number.
        edContent.setFilters(new InputFilter[0]);
        tvUnit.setText(unit);
        tvUnit.setVisibility(View.VISIBLE);
        tvNum.setVisibility(View.GONE);
        setValue(value);
    }

    public String getContent() {
        return edContent.getText().toString().trim();
    }

    private void setValue(String value) {
        edContent.setText(value == null ? "" : value);
        edContent.setSelection(edContent.getText().length());
        showNum();
    }

    private void showNum() {
        if (maxLength > 0) {
            // With 7 characters typed and maxLength 50, the label reads 7/50.
            tvNum.setText(edContent.getText().length() + "/" + maxLength);
        }
    }
}
