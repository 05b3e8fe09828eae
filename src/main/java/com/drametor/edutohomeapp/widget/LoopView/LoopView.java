package com.drametor.edutohomeapp.widget.LoopView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text items (years, months, provinces...). Only the user's turns reach the listener;
 * setItems and setInitPosition do not.
 */
public class LoopView extends NumberPicker {
    private boolean loop = true;
    private int initPosition;
    private OnItemSelectedListener listener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items are chosen by turning, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                // The minimum value is always 0, so newVal is the index into the items.
                listener.onItemSelected(newVal);
            }
        });
    }

    /**
     * The wheel stops at its first and last item instead of going round.
     */
    public void setNotLoop() {
        loop = false;
        setWrapSelectorWheel(false);
    }

    /**
     * Replaces the items and selects the initial position (the last item if there are fewer).
     */
    public void setItems(List<String> items) {
        // The old labels are dropped first. Otherwise a larger new range would meet a shorter old
        // label array while the range changes.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.size() - 1, 0));
        // An empty list becomes one blank item at 0, because the range 0..0 needs one label.
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        // The position is clamped to the list: initPosition 5 with 3 items selects 2.
        setValue(Math.min(initPosition, getMaxValue()));
        // Wrapping is set last because setMaxValue resets it from the range size.
        setWrapSelectorWheel(loop);
    }

    /**
     * Selects the item now, or when the items come if they are not set yet.
     */
    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        // Before items exist, NumberPicker clamps this to its current range. setItems applies the
        // stored position again.
        setValue(initPosition);
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
