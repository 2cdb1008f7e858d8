package com.lanralix.viewpager;

/**
 * Represents actions for icon pager
 */
public interface IconPagerAdapter {
    /**
     * Returns the resId of the icon indicator specified by index
     * @param index index of the icon to return
     * @return res Id of the icon indicator
     */
    int getIconResId(int index);

    /**
     * Returns total icons in the indicator
     * @return total icons in the indicator
     */
    int getCount();
}
