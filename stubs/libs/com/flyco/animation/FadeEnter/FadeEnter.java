// Stand-in for FlycoAnimation (com.flyco.animation.FadeEnter.FadeEnter), not served by any registry: one small animation.
package com.flyco.animation.FadeEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class FadeEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1));
    }
}
