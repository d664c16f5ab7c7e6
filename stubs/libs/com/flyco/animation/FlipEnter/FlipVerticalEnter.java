// Stand-in for FlycoAnimation (com.flyco.animation.FlipEnter.FlipVerticalEnter), not served by any registry: one small animation.
package com.flyco.animation.FlipEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class FlipVerticalEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "rotationX", 90, 0));
    }
}
