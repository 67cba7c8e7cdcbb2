package com.weigan.loopview;

/**
 * Stand-in for loopview's selection listener: told the index of the item the user picked.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
