// Stand-in for FlycoAnimation (com.flyco.animation.FlipEnter.FlipLeftEnter), not served by any registry: one small animation.
package com.flyco.animation.FlipEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class FlipLeftEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1), of(v, "rotationY", 90, 0));
    }
}
