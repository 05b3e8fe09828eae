/*
 * Adds a rubber-band overscroll to NestedScrollView. At the top a downward drag, and at the bottom
 * an upward drag, moves the whole view by a third of the finger travel instead of scrolling. On
 * release or cancel, a SpringAnimation brings translationY back to 0. An optional view set through
 * setView fades in during the top pull, and scroll changes are forwarded to a ScrollViewListener.
 */
package com.drametor.edutohomeapp.utils;

import android.content.Context;
import android.support.animation.SpringAnimation;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class SpringScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener = null;

    /**
     * Raw screen Y where the current overscroll drag began; 0 means no drag is being tracked.
     */
    private float startDragY; //记录下垂直初始距离
    private View view = null;
    private SpringAnimation springAnim;

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        springAnim = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y, 0);
        // A damping ratio above 1 makes the return overdamped, so the view settles back to 0
        // without bouncing past it.
        springAnim.getSpring().setStiffness(1000f);
        springAnim.getSpring().setDampingRatio(2f);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // The top branch is tested first, so content shorter than the view, which
                // satisfies both checks, only gets the downward pull.
                if (getScrollY() <= 0) {
                    if (startDragY == 0) {
                        startDragY = ev.getRawY();
                    }
                    if (ev.getRawY() - startDragY >= 0) {
                        setTranslationY((ev.getRawY() - startDragY) / 3);
                        if (view != null) {
                            // Alpha is the translation divided by 150dp, capped at 0.6; for
                            // example, a 270px finger move gives 90px of translation, and with
                            // dp2px(150) = 450px that is an alpha of 0.2.
                            float alpha = (ev.getRawY() - startDragY) / 3 / SizeUtils.dp2px(150);
                            if (alpha < 0.6) {
                                view.setAlpha(alpha);
                            } else {
                                view.setAlpha(0.6f);
                            }
                        }
                        return true;
                    } else {
                        // Dragging back above the start point drops the anchor, stops any running
                        // spring and restores the translation so normal scrolling takes over.
                        startDragY = 0;
                        springAnim.cancel();
                        setTranslationY(0);
                        return super.onTouchEvent(ev);
                    }
                } else if (getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                    if (startDragY == 0) {
                        startDragY = ev.getRawY();
                    }
                    // The bottom pull only translates the view; the faded view is not touched
                    // here.
                    if (ev.getRawY() - startDragY <= 0) {
                        setTranslationY((ev.getRawY() - startDragY) / 3);
                        return true;
                    } else {
                        startDragY = 0;
                        springAnim.cancel();
                        setTranslationY(0);
                    }
                }
                return super.onTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The spring starts only if the view was actually pulled, and the anchor is
                // cleared so the next drag takes a new start point.
                if (getTranslationY() != 0) {
                    springAnim.start();
                }
                startDragY = 0;
                return super.onTouchEvent(ev);
            }
            default:
                return super.onTouchEvent(ev);
        }

    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll position change is reported, after the superclass has handled it, to the
        // listener if one is set.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(SpringScrollView scrollView, int x, int y, int oldx, int oldy);

    }
}
