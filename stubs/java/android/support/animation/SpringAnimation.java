// Stand-in for the support library's SpringAnimation: a View property pulled to a rest position by a damped spring (unit mass).
package android.support.animation;

import android.view.View;

public final class SpringAnimation extends DynamicAnimation {
    /** At rest when closer than this (px) and slower than this (px/s). */
    private static final float VALUE_THRESHOLD = 0.5f;
    private static final float VELOCITY_THRESHOLD = 30f;

    private final SpringForce mSpring;

    public SpringAnimation(View view, ViewProperty property, float finalPosition) {
        super(view, property);
        this.mSpring = new SpringForce(finalPosition);
    }

    public SpringForce getSpring() {
        return mSpring;
    }

    /** a = -k(x - rest) - 2ζ√k·v, integrated in 1 ms steps. */
    @Override
    boolean updateValue(long deltaMillis) {
        float k = mSpring.mStiffness;
        float c = 2f * mSpring.mDampingRatio * (float) Math.sqrt(k);
        float dt = 0.001f;
        // This uses 1 ms Euler steps, while the support library solves the spring exactly.
        for (long i = 0; i < deltaMillis; i++) {
            float acceleration = -k * (mValue - mSpring.mFinalPosition) - c * mVelocity;
            mVelocity += acceleration * dt;
            mValue += mVelocity * dt;
        }
        if (Math.abs(mValue - mSpring.mFinalPosition) < VALUE_THRESHOLD && Math.abs(mVelocity) < VELOCITY_THRESHOLD) {
            mValue = mSpring.mFinalPosition;
            mVelocity = 0;
            return true;
        }
        return false;
    }
}
