// Stand-in for FlycoAnimation (com.flyco.animation.ZoomEnter.ZoomInTopEnter), not served by any registry: one small animation.
package com.flyco.animation.ZoomEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class ZoomInTopEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "scaleX", 0.5f, 1), of(v, "scaleY", 0.5f, 1), of(v, "translationY", -screenH(v) / 2, 0));
    }
}
