// Stand-in for FlycoAnimation (com.flyco.animation.ZoomEnter.ZoomInLeftEnter), not served by any registry: one small animation.
package com.flyco.animation.ZoomEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class ZoomInLeftEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "scaleX", 0.5f, 1), of(v, "scaleY", 0.5f, 1), of(v, "translationX", -screenW(v) / 2, 0));
    }
}
