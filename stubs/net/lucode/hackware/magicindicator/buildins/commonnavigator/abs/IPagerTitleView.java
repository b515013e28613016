// Stand-in for MagicIndicator's IPagerTitleView: a tab title that is told when it becomes current or stops being current.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
