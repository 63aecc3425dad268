package com.welrania.qt.mvp.ui.utils.ucadapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * One-shot builder: set a target and options, then call start(). Duration defaults to 300 ms and
 * type to ALPHA.
 */
public class AnimationBuilder {

    private AnimationType animationType = AnimationType.ALPHA;
    private View target;
    private int duration = 300;
    private Interpolator interpolator;
    private Animator animator;

    /**
     * Builds and starts one animation that ends with the target at its resting alpha, scale or
     * translation.
     */
    private void playAnimation(AnimationType animationType) {
        AnimatorSet animatorSet = new AnimatorSet();

        switch (animationType) {
            case ALPHA:
                animatorSet.play(ObjectAnimator.ofFloat(target, "alpha", 0.7f, 1f));
                break;
            case SCALE:
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 0.6f, 1f),
                        ObjectAnimator.ofFloat(target, "scaleY", 0.6f, 1f)
                );
                break;
            case SLIDE_FROM_BOTTOM:
                // Starts one measured height below the resting place; if the view is not measured
                // yet the height is 0 and nothing moves.
                animatorSet.play(ObjectAnimator.ofFloat(target, "translationY",
                        target.getMeasuredHeight(), 0f));
                break;
            case SLIDE_FROM_LEFT:
                // Starts a full root-view width off to the left, so the item slides in across the
                // whole screen.
                animatorSet.play(ObjectAnimator.ofFloat(target, "translationX",
                        -target.getRootView().getWidth(), 0f));
                break;
            case SLIDE_FROM_RIGHT:
                animatorSet.play(ObjectAnimator.ofFloat(target, "translationX",
                        target.getRootView().getWidth(), 0f));
                break;
        }

        // Without an interpolator the AnimatorSet default is kept.
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        animatorSet.setDuration(duration);
        animatorSet.start();
    }


    /**
     * Select the animation type
     *
     * @param animationType The type of animation
     * @return AnimationBuilder
     */
    public AnimationBuilder setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    /**
     * Set a custom duration for the animation. Default is 300.
     *
     * @param duration Duration of the animation
     * @return AnimationBuilder
     */
    public AnimationBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }


    /**
     * Set a custom interpolator for the animation.
     * @param interpolator The desirable interpolator
     * @return AnimationBuilder
     */
    public AnimationBuilder setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Set the target View to animate
     *
     * @param target View to animate
     * @return AnimationBuilder
     */
    public AnimationBuilder setTarget(View target) {
        this.target = target;
        return this;
    }

    /**
     * Starts the animation
     */
    public void start() {
        // A preset animator takes precedence, and then the target and type are ignored.
        if (animator != null) {
            animator.start();
        } else {
            // With no preset animator a target view is required.
            if (target == null) {
                throw new IllegalArgumentException("You must set a target view!");
            } else {
                playAnimation(animationType);
            }
        }
    }

}
