/*
 * On submit, checks that all three ratings are set, then either asks for a written comment or
 * posts the ratings straight away.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class CommentSubmitClickListener implements View.OnClickListener
{
	final ServiceCommentAdapter owner;

	CommentSubmitClickListener (ServiceCommentAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick (View v) {
        // -1 is the adapter's initial "not rated" value; the checks run in order, so only the
        // first missing rating is reported.
        if (owner.environmentScore == -1){ 
			ToastUtils.showToast(owner.context, "环境还没有评分");
            return;
        }
        
        if (owner.courseScore == -1) {
			ToastUtils.showToast(owner.context, "课程内容还没有评分");
            return;
        }
        
        if (owner.serviceScore == -1) {
			ToastUtils.showToast(owner.context, "服务态度还没有评分");
            return;
        }
        
        // Low scores ask for a written comment first
        if (owner.environmentScore <= 2 || owner.courseScore <= 2 || owner.serviceScore <= 2) {
            owner.showCommentDialog();
        }
        else {
            // Example: scores 3, 4 and 5 reach here and are posted with an empty comment, while 5,
            // 2 and 4 would have opened the dialog instead.
            int memberId = PrefsUtil.getEmployeeId(owner.context);
            owner.submitComment(memberId, owner.environmentScore, owner.courseScore, owner.serviceScore, "");
        }
	}
}
