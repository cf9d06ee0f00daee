/*
 * Draws a loading indicator of three outlined circles that follow one another around a triangle
 * inside the view. createAnimation starts two endless, linear, 2-second animators per circle, one
 * for x and one for y. Each animator writes into translateX or translateY at its circle's index
 * and requests a redraw. draw then paints each circle at those offsets. The two arrays are the
 * only shared state, so their length of 3 must match the loop counts in both methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class CircleOrbitIndicator extends BaseIndicatorController {
    /**
     * Current centre offsets of each circle, written by the animators and read in draw.
     */
    public float[] translateX = new float[3];
    public float[] translateY = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        // 绘制3个小球
        for (int i = 0; i < 3; i++) {
            // Save and restore keep each translate local to one circle, so offsets do not add up
            // across the loop.
            canvas.save();
            canvas.translate(translateX[i], translateY[i]);
            // The radius is a tenth of the width, so a 100 px wide view gives 10 px circles.
            canvas.drawCircle(0, 0, getWidth() / 10, paint);
            canvas.restore();
        }
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // With a width of 100, space is 20, so x moves among 20, 50 and 80.
        float space = getWidth() / 5;
        float centerSpace = getWidth() / 5;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // X轴平移动画
            ValueAnimator animX = ValueAnimator.ofFloat(getWidth()/2, getWidth() - space, space, getWidth()/2);
            if (i == 1) {
                animX = ValueAnimator.ofFloat(getWidth() - space, space, getWidth()/2, getWidth() - space);
            } else if (i == 2) {
                animX = ValueAnimator.ofFloat(space, getWidth()/2, getWidth() - space, space);
            }
            // Y轴平移动画
            ValueAnimator animY = ValueAnimator.ofFloat(centerSpace, getHeight()-centerSpace, getHeight()-centerSpace, centerSpace);
            if (i == 1) {
                animY = ValueAnimator.ofFloat(getHeight()-centerSpace, getHeight()-centerSpace, centerSpace, getHeight()-centerSpace);
            } else if (i == 2) {
                animY = ValueAnimator.ofFloat(getHeight()-centerSpace, centerSpace, getHeight()-centerSpace, getHeight()-centerSpace);
            }
            animX.setDuration(2000);
            animX.setInterpolator(new LinearInterpolator());
            // -1 is ValueAnimator.INFINITE, so the animation never ends on its own.
            animX.setRepeatCount(-1);
            animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateX[index] = (float) animation.getAnimatedValue();
                    // Both axis listeners call postInvalidate, so each frame may request two
                    // redraws.
                    postInvalidate();
                }
            });
            // Animators are started here as well as returned in the list.
            animX.start();
            animY.setDuration(2000);
            animY.setInterpolator(new LinearInterpolator());
            animY.setRepeatCount(-1);
            animY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateY[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animY.start();
            animators.add(animX);
            animators.add(animY);
        }
        return animators;
    }

}
