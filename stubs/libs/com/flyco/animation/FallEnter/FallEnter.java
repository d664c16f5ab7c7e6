// Stand-in for FlycoAnimation (com.flyco.animation.FallEnter.FallEnter), not served by any registry: one small animation.
package com.flyco.animation.FallEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class FallEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1), of(v, "scaleX", 2, 1), of(v, "scaleY", 2, 1));
    }
}
