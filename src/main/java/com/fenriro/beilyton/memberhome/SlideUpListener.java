/*
 * Finishes the panel's downward slide started by togglePanel. When the animation ends it sets
 * panelExpanded and the up arrow, then chooses the hint from the fragment's current entry state.
 */
package com.fenriro.beilyton.memberhome;

import android.animation.Animator;
import android.view.View;

import com.fenriro.beilyton.R;

class SlideUpListener implements Animator.AnimatorListener {
    
    final MemberHomeFragment owner;
    SlideUpListener(MemberHomeFragment fragment) {
        owner = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.panelExpanded = true;
        owner.arrowIcon.setImageResource(R.mipmap.ic_arrow_long_up);
        // State 0 hides the panel outright. States 1 and 2 set a hint for today's courses or
        // courses awaiting evaluation and play the anticlockwise rotation.
        switch (owner.getEntryState()) {
        case 0:
            owner.bottomPanel.setVisibility(View.GONE);
            break;
        case 1:
            owner.hintText.setText("点击上滑,查看今日课程");
            owner.arrowIcon.startAnimation(owner.collapseAnimation);
            break;
        case 2:
            owner.hintText.setText("点击上滑,查看待评价课程");
            owner.arrowIcon.startAnimation(owner.collapseAnimation);
            break;
        default:
            break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
