// Stand-in for FlycoAnimation (com.flyco.animation.BounceEnter.BounceEnter), not served by any registry: one small animation.
package com.flyco.animation.BounceEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class BounceEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1), of(v, "scaleX", 0.5f, 1.05f, 0.95f, 1), of(v, "scaleY", 0.5f, 1.05f, 0.95f, 1));
    }
}
