// Stand-in for the support library's DynamicAnimation: moves a View property frame by frame on the Choreographer until the subclass says it has settled.
package android.support.animation;

import android.view.Choreographer;
import android.view.View;

public abstract class DynamicAnimation implements Choreographer.FrameCallback {
    /** One animatable property of a View. */
    public abstract static class ViewProperty {
        abstract void setValue(View view, float value);

        abstract float getValue(View view);
    }

    public static final ViewProperty TRANSLATION_Y = new ViewProperty() {
        @Override
        void setValue(View view, float value) {
            view.setTranslationY(value);
        }

        @Override
        float getValue(View view) {
            return view.getTranslationY();
        }
    };

    private final View mView;
    private final ViewProperty mProperty;
    /** Current value and velocity (units per second), advanced by updateValue. */
    float mValue;
    float mVelocity;
    private long mLastFrameNanos;
    private boolean mRunning;

    DynamicAnimation(View view, ViewProperty property) {
        this.mView = view;
        this.mProperty = property;
    }

    /** Starts from the property's present value at rest; does nothing while already running. */
    public void start() {
        // No main-thread check here, unlike the support library, whose start() throws off the main
        // thread.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mValue = mProperty.getValue(mView);
        mVelocity = 0;
        mLastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this);
    }

    /** Stops where it is. */
    public void cancel() {
        if (mRunning) {
            mRunning = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long deltaMillis = mLastFrameNanos == 0 ? 16 : (frameTimeNanos - mLastFrameNanos) / 1000000L;
        mLastFrameNanos = frameTimeNanos;
        boolean settled = updateValue(deltaMillis);
        mProperty.setValue(mView, mValue);
        if (settled) {
            mRunning = false;
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /** Advances mValue and mVelocity by the given time; true once at rest. */
    abstract boolean updateValue(long deltaMillis);
}
