// Stand-in for SmartRefreshLayout: a FrameLayout around one content view; pulling it down at its top refreshes, pulling it up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** The content follows the finger at half speed. */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    /** How far (px) the content must be pulled for a refresh or a load. */
    private final int mTriggerDistance;
    private OnRefreshListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private int mState = IDLE;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mState = IDLE;
            moveContentTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == LOADING) {
            mState = IDLE;
            moveContentTo(0);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = 0;
        } else if (action == MotionEvent.ACTION_MOVE && mDragging == 0) {
            startDragIfAllowed(ev.getY() - mDownY);
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the content did not take the touch.
                mDownY = ev.getY();
                mDragging = 0;
                return isEnabled() && mState == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    startDragIfAllowed(ev.getY() - mDownY);
                }
                if (mDragging != 0) {
                    float offset = (ev.getY() - mDownY) * DRAG_RATE;
                    // The pull cannot cross back over its start.
                    getChildAt(0).setTranslationY(mDragging > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    release();
                }
                mDragging = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * Down: the content is at its top and someone listens for refresh. Up: the content is at its
     * end and load-more is set and enabled.
     */
    private void startDragIfAllowed(float dy) {
        if (!isEnabled() || mState != IDLE || getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        if (dy > mTouchSlop && mRefreshListener != null && !content.canScrollVertically(-1)) {
            mDragging = 1;
        } else if (dy < -mTouchSlop && mLoadMoreListener != null && mEnableLoadMore
                && !content.canScrollVertically(1)) {
            mDragging = -1;
        }
    }

    /**
     * Past the trigger distance the content holds there and the listener is told; otherwise it
     * goes back.
     */
    private void release() {
        float offset = getChildAt(0).getTranslationY();
        if (mDragging > 0 && offset >= mTriggerDistance) {
            mState = REFRESHING;
            moveContentTo(mTriggerDistance);
            mRefreshListener.onRefresh(this);
        } else if (mDragging < 0 && -offset >= mTriggerDistance) {
            mState = LOADING;
            moveContentTo(-mTriggerDistance);
            mLoadMoreListener.onLoadMore(this);
        } else {
            moveContentTo(0);
        }
    }

    private void moveContentTo(float translationY) {
        if (getChildCount() > 0) {
            getChildAt(0).animate().translationY(translationY).setDuration(200).start();
        }
    }
}
