// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters): ImageViewBindingAdapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Drawable only; the library also binds String and Uri.
 */
public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
