/*
 * Builds a MagicIndicator tab strip over a ViewPager2. The CommonNavigator adapter makes one title
 * view for each entry in titles plus one line indicator, all using colours resolved once at the
 * start. A page callback registered on the pager forwards its scroll, selection and scroll-state
 * events to the indicator.
 */
package com.quadenor.todancefriends.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonNavigatorUtils {
    /**
     * Fills the tab strip with titles and ties it to the pager both ways: a tapped title turns the
     * pager, a turned page moves the strip. Colours are resource ids; the line under the selected
     * title has the selected colour and is lineHeight dp high.
     */
    public static void getinitTabLayout(Context context, MagicIndicator magicIndicator, ViewPager2 viewPager,
                                        String[] titles, boolean adjustMode, int backgroundColorRes,
                                        int selectedColorRes, int normalColorRes, float lineHeight) {
        int selectedColor = ContextCompat.getColor(context, selectedColorRes);
        int normalColor = ContextCompat.getColor(context, normalColorRes);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));

        CommonNavigator navigator = new CommonNavigator(context);
        // In adjust mode the titles share the strip's width equally instead of scrolling at their
        // natural widths.
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, so the array needs one entry per pager page for
                // tab and page indices to line up.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                // The tab index is used directly as the page number. setCurrentItem scrolls the
                // pager there smoothly, which fires the callbacks below and moves the strip.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // lineHeight is given in dp and converted with the screen density: 2 dp at density
                // 3 gives a 6 px line.
                indicator.setLineHeight(lineHeight * context.getResources().getDisplayMetrics().density);
                indicator.setColors(selectedColor);
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);

        // Each pager event is forwarded unchanged, so the line and the title colours follow a
        // swipe as it happens, not only when it settles.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
