// Stand-in for FlycoAnimation (com.flyco.animation.FlipEnter.FlipTopEnter), not served by any registry: one small animation.
package com.flyco.animation.FlipEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class FlipTopEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1), of(v, "rotationX", 90, 0));
    }
}
