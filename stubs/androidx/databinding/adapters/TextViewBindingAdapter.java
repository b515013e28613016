// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters): TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows it; null and "" count as the same text.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        boolean same = TextUtils.isEmpty(text)
                ? TextUtils.isEmpty(oldText)
                : (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText));
        if (!same) {
            view.setText(text);
        }
    }
}
