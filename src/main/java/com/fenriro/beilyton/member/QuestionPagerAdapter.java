/*
 * Pages through the health questionnaire for HealthQuestionaryActivity. Each page is inflated
 * fresh from questionary_item, shows the question at its position, and gets a new AnswerAdapter
 * bound to the activity's result and that position.
 */
package com.fenriro.beilyton.member;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.AnswerAdapter;

class QuestionPagerAdapter extends PagerAdapter {
	final HealthQuestionaryActivity activity;

	QuestionPagerAdapter(HealthQuestionaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// getCount also writes the question count into activity.questionCount every time the pager
		// asks for it.
		activity.questionCount = activity.questions.size();
		return activity.questions.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// instantiateItem returns the inflated view itself as the page key. An identity check is
		// therefore enough, and destroyItem can cast the key back to a View.
		return view == obj;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = View.inflate(activity.context, R.layout.questionary_item, null);
		TextView content = (TextView) view.findViewById(R.id.questionary_content);
		content.setText(activity.questions.get(position).getQuestion());
		ListView answerList = (ListView) view.findViewById(R.id.questionary_answer_list);
		answerList.setAdapter(new AnswerAdapter(activity.context, activity.result, position, activity));
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
