/*
 * Click handler for the submit button of ServiceCommentAdapter's feedback row. If the typed text
 * is empty, it shows a toast and stops. Otherwise it submits the text together with the three
 * scores the owner currently holds and the employee id read from preferences.
 */
package com.fenriro.beilyton.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class FeedbackSubmitListener
  implements View.OnClickListener
{
  final ServiceCommentAdapter owner;
  final EditText input;

  FeedbackSubmitListener(ServiceCommentAdapter owner, EditText input)
  {
    this.owner = owner;
    this.input = input;
  }
  @Override
  public void onClick(View v)
  {
    String feedback = this.input.getText().toString();
    if (TextUtils.isEmpty(feedback))
    {
      ToastUtils.showToast(this.owner.context, "反馈不能为空");
    }
    else
    {
      int coachEmployeeId = PrefsUtil.getEmployeeId(this.owner.context);
      this.owner.submitComment(coachEmployeeId, this.owner.environmentScore, this.owner.courseScore, this.owner.serviceScore, feedback);
    }
  }
}
