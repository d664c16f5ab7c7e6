// Stand-in for FlycoAnimation (com.flyco.animation.SlideEnter.SlideLeftEnter), not served by any registry: one small animation.
package com.flyco.animation.SlideEnter;

import android.view.View;
import com.flyco.animation.BaseAnimatorSet;

public class SlideLeftEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "translationX", -screenW(v), 0));
    }
}
