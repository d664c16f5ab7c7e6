// Stand-in for FlycoAnimation (com.flyco.animation), not served by any registry: the base of the
// dialog animations; each subclass fills a real android.animation.AnimatorSet for a view.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Adds this animation's animators for view to animatorSet. */
    public abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Builds a fresh set for view and starts it. */
    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    protected static ObjectAnimator of(View view, String property, float... values) {
        return ObjectAnimator.ofFloat(view, property, values);
    }

    protected static float screenW(View view) {
        return view.getResources().getDisplayMetrics().widthPixels;
    }

    protected static float screenH(View view) {
        return view.getResources().getDisplayMetrics().heightPixels;
    }
}
