/*
 * Finishes the slide back to translation 0: when the animation ends it clears panelExpanded,
 * restores the hint and the down arrow, and plays the clockwise-loaded rotation on the arrow.
 */
package com.fenriro.beilyton.memberhome;

import android.animation.Animator;

import com.fenriro.beilyton.R;

class SlideDownListener implements Animator.AnimatorListener {
    final MemberHomeFragment owner;
    SlideDownListener(MemberHomeFragment fragment) {
        owner = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.panelExpanded = false;
        owner.hintText.setText("点击下滑,查看会所活动");
        owner.arrowIcon.setImageResource(R.mipmap.ic_arrow_long_down);
        owner.arrowIcon.startAnimation(owner.expandAnimation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
