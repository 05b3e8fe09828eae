// Stand-in for the support library's SpringForce: stiffness, damping ratio and rest position of a spring.
package android.support.animation;

public final class SpringForce {
    float mStiffness = 1500f;
    float mDampingRatio = 0.5f;
    final float mFinalPosition;

    SpringForce(float finalPosition) {
        this.mFinalPosition = finalPosition;
    }

    public SpringForce setStiffness(float stiffness) {
        // The library throws on stiffness ≤ 0, but this stub does not.
        mStiffness = stiffness;
        return this;
    }

    /** Below 1 it bounces, 1 and above it does not. */
    public SpringForce setDampingRatio(float dampingRatio) {
        mDampingRatio = dampingRatio;
        return this;
    }
}
