// Stand-in for FlycoAnimation (com.flyco.animation.SlideEnter.SlideTopEnter), not served by any registry: one small animation.
package com.flyco.animation.SlideEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class SlideTopEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "translationY", -screenH(v) / 2, 0));
    }
}
