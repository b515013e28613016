/*
 * Numeric code field. The constructors set a number input type and a CODE_LENGTH length filter,
 * and a TextWatcher hands the text to the registered OnTextFinishListener whenever an edit leaves
 * exactly that many characters. getContent reads the text and clear empties it.
 */
package com.quadenor.todancefriends.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for the SMS code: digits only, and the listener is told once the code is complete.
 */
public class VerifyCodeView extends AppCompatEditText {

    /**
     * Used by both the filter and the completion check, so input stops at exactly the length the
     * check waits for.
     */
    private static final int CODE_LENGTH = 4;

    private OnTextFinishListener onTextFinishListener;

    public interface OnTextFinishListener {
        void onTextFinish(String content);
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText look when the view is inflated from
        // layout XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set before, including ones from XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires again whenever a digit is deleted and retyped; clear() leaves zero
                // characters and does not fire; with no listener set, nothing happens.
                if (s.length() == CODE_LENGTH && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish(s.toString());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    public String getContent() {
        // Gives an empty string instead of null when there is no text.
        return getText() == null ? "" : getText().toString();
    }

    public void clear() {
        setText("");
    }
}
