/*
 * Lists the answer buttons of one question in a questionnaire result and colours each one by
 * whether its id is in that question's selected list. Every lookup goes through
 * questionnaire.getSuccess().get(questionIndex), so the rows always reflect the bean's current
 * state. A tap goes to AnswerClickListener, which calls the AnswerSelectListener with the question
 * index and row position and then asks this adapter to redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.HealthQuestionaryResultBean;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 答案adapter
 */
public class AnswerAdapter extends BaseAdapter {
  private Context context;
  private HealthQuestionaryResultBean questionnaire;
  private LayoutInflater inflater;
  /**
   * Index into getSuccess() of the question whose answers are shown; AnswerClickListener reads it
   * when reporting a tap.
   */
  int questionIndex;
  /**
   * May be null; AnswerClickListener then ignores taps.
   */
  AnswerSelectListener listener;

  public AnswerAdapter(Context context, HealthQuestionaryResultBean questionnaire,
      int questionIndex, AnswerSelectListener listener) {
    this.context = context;
    this.questionnaire = questionnaire;
    this.questionIndex = questionIndex;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.listener = listener;
  }

  @Override public int getCount() {
    return questionnaire.getSuccess().get(questionIndex).getAnswers().size();
  }

  @Override public Object getItem(int position) {
    return questionnaire.getSuccess().get(questionIndex).getAnswers().get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    AnswerViewHolder holder = null;

    if (convertView == null) {
      holder = new AnswerViewHolder(this);
      convertView = inflater.inflate(R.layout.item_answer, parent, false);

      holder.answerButton = (Button) convertView.findViewById(R.id.answer);

      convertView.setTag(holder);
    } else {
      holder = (AnswerViewHolder) convertView.getTag();
    }

    // The selected list holds answer ids. When it is absent, an empty list is created and stored
    // on the bean, so later calls read that same list instead of null.
    List<Integer> answers =
        questionnaire.getSuccess().get(questionIndex).getAnswerIndex();
    if (answers == null) {
      answers = new ArrayList<>();
      questionnaire.getSuccess().get(questionIndex).setAnswerIndex(answers);
    }

    LogUtil.log("answers :" + answers.toString());
    // Selection is matched by answer id, not by row position: a row is pink when its answer's
    // getId() is in the list and yellow otherwise.
    if (questionnaire.getSuccess().get(questionIndex).getAnswerIndex()
        .contains(questionnaire.getSuccess().get(questionIndex).getAnswers().get(position).getId())) {
      holder.answerButton.setBackgroundColor(context.getResources().getColor(R.color.pink));
    } else {
      holder.answerButton.setBackgroundColor(context.getResources().getColor(R.color.yellow));
    }

    holder.answerButton.setText(
        questionnaire.getSuccess().get(questionIndex).getAnswers().get(position).getAnswer());

    // A new listener on each bind keeps the position current when the row view is recycled.
    holder.answerButton.setOnClickListener(new AnswerClickListener(this, position));

    return convertView;
  }
}
