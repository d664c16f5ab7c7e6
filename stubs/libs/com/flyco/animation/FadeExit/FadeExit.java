// Stand-in for FlycoAnimation (com.flyco.animation.FadeExit.FadeExit), not served by any registry: one small animation.
package com.flyco.animation.FadeExit;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class FadeExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 1, 0));
    }
}
