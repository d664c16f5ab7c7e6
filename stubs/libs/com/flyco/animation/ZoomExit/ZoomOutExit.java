// Stand-in for FlycoAnimation (com.flyco.animation.ZoomExit.ZoomOutExit), not served by any registry: one small animation.
package com.flyco.animation.ZoomExit;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class ZoomOutExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "scaleX", 1, 0.3f), of(v, "scaleY", 1, 0.3f), of(v, "alpha", 1, 0));
    }
}
