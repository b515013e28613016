// Stand-in for MagicIndicator's PositionData: the horizontal bounds of one tab title in the navigator's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int left;
    public int right;
}
