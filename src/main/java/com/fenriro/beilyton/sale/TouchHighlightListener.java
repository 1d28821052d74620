/*
 * Touch listener from FieldDataOfDevelopment that sets one background colour on the touched view
 * when it is pressed and another when it is released.
 */
package com.fenriro.beilyton.sale;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TouchHighlightListener implements OnTouchListener
{
	final FieldDataOfDevelopment host;
	
	TouchHighlightListener(FieldDataOfDevelopment development)
	{
		this.host = development;
	}
	 @Override
     public boolean onTouch(View view, MotionEvent motionEvent)
     {
             switch (motionEvent.getAction())
             {
	                 case MotionEvent.ACTION_DOWN:
	                         // 设置点击时的背景颜色
	                         view.setBackgroundColor(Color.parseColor("#ffe6e6e6"));
	                         break;
	                 case MotionEvent.ACTION_UP:
	                         // 恢复最初选中状态的背景颜色
	                         view.setBackgroundColor(Color.parseColor("#ffffffff"));
	                         break;
	                 // Moves and any other actions leave the background as it is.
	                 default:
	                         break;
             }
             // Returning false leaves the event unconsumed, so the view's own click handling still
             // runs.
             return false;
     }
}
