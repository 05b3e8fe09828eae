package com.drametor.edutohomeapp.widget.LoopView;

/**
 * Told the index of the item the user turned the wheel to.
 */
public interface OnItemSelectedListener {
    /**
     * The index counts from 0 in the list given to setItems.
     */
    void onItemSelected(int index);
}
