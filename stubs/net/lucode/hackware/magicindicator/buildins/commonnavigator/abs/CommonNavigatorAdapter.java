// Stand-in for MagicIndicator's CommonNavigatorAdapter: the tab titles and the indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /**
     * The returned object must be a View.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * The returned object must be a View, or null for no indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);
}
