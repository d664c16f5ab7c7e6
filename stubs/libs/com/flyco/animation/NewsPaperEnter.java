// Stand-in for FlycoAnimation (com.flyco.animation.NewsPaperEnter), not served by any registry: one small animation.
package com.flyco.animation;

import android.view.View;

public class NewsPaperEnter extends BaseAnimatorSet {
    @Override
    public void setAnimation(View v) {
        animatorSet.playTogether(of(v, "alpha", 0, 1), of(v, "scaleX", 0.1f, 1), of(v, "scaleY", 0.1f, 1), of(v, "rotation", 1080, 0));
    }
}
