// Stand-in for FlycoAnimation (com.flyco.animation.BounceEnter.BounceTopEnter), not served by any registry: one small animation.
package com.flyco.animation.BounceEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1), of(v, "translationY", -screenH(v) / 2, 30, -10, 0));
    }
}
