package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public final class FloatAnimator extends BaseAnimator {
    public interface UpdateListener {
        void onUpdate(FloatAnimator animation);
    }

    private final ValueAnimator animator;

    private FloatAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public static FloatAnimator ofFloat(float... values) {
        return new FloatAnimator(ValueAnimator.ofFloat(values));
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void addUpdateListener(UpdateListener listener) {
        animator.addUpdateListener(a -> listener.onUpdate(this));
    }

    public void start() {
        animator.start();
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }
}
