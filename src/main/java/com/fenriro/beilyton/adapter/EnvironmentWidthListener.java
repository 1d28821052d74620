/*
 * Runs once after the first layout and moves the second rating label so it starts where the first
 * label ends, by setting its left margin to the first label's right edge.
 */
package com.fenriro.beilyton.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.fenriro.beilyton.utils.LogUtil;

class EnvironmentWidthListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final ServiceCommentAdapter owner;
    final FeedbackViewHolder holder;
	EnvironmentWidthListener (ServiceCommentAdapter owner, FeedbackViewHolder holder) {
		this.owner = owner;
        this.holder = holder;
	}

	@Override
	public void onGlobalLayout ()
    {
        // Removing itself first stops the margin change, which causes another layout pass, from
        // running this again.
        holder.textOne.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int width = holder.textOne.getRight();
        LogUtil.log("enviroment width:" + width);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)holder.textTwo.getLayoutParams();
        marginLayoutParams.leftMargin = width;
        holder.textTwo.setLayoutParams(marginLayoutParams);
    }
}
