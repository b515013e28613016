// Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called once the navigator view has been added to its MagicIndicator.
     */
    void onAttachToMagicIndicator();
}
