/*
 * Runs a health questionnaire in a ViewPager and posts the member's answers. onCreate fetches the
 * questions with a GET whose callback receives this activity. setupPager builds a
 * QuestionPagerAdapter once the questions list is filled and resets the progress text. Answer taps
 * arrive in onAnswerSelected, which edits each question's answerIndex list and advances on
 * single-choice questions; the prev and next buttons move the pager from currentQuestion. Submit
 * requires an answer for every question before it serializes all of them into a HealthAnswerPost
 * and POSTs it.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.AnswerSelectListener;
import com.fenriro.beilyton.bean.HealthAnswerPost;
import com.fenriro.beilyton.bean.HealthAnswerPost.AnswerInfo;
import com.fenriro.beilyton.bean.HealthQuestionaryResultBean;
import com.fenriro.beilyton.bean.HealthQuestionaryResultBean.QuestionInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;

public class HealthQuestionaryActivity extends Activity implements OnClickListener,AnswerSelectListener {
	Context context;
	private LinearLayout backLayout;
	private ViewPager questionPager;
	private Button prevButton;
	Button submitButton;
	private Button nextButton;
	HealthQuestionaryResultBean result;
	List<QuestionInfo> questions;
	private QuestionPagerAdapter pagerAdapter;
	/**
	 * currentQuestion is updated here only by onAnswerSelected. questionCount is only read here,
	 * so while it is 0 the next button does nothing: 0 < -1 fails.
	 */
	int questionCount;
	int currentQuestion;
	NewBaseBean response;
	TextView progressView;
	
	private void initViews(){
		context=this;
		backLayout = (LinearLayout) findViewById(R.id.clue_info_back_option);
		questionPager = (ViewPager)findViewById(R.id.pager_health_questionnaire);
		prevButton = (Button)findViewById(R.id.bottom_button_left);
		submitButton = (Button)findViewById(R.id.bottom_button_center);
		submitButton.setVisibility(View.GONE);
		nextButton = (Button)findViewById(R.id.bottom_button_right);
		progressView = (TextView)findViewById(R.id.txt_health_questionnaire_current_progress); 
		// Placeholder progress text shown before the questions load; setupPager replaces it with
		// the real count.
		progressView.setText("1/"+16);
	}
    /**
     * Stops at the last page. With 10 questions and current at 9, the test 9 < 9 fails and the
     * pager stays where it is.
     */
    private void moveToNext(int current){
    	LogUtil.log("move next position:"+current);
		if(current<questionCount-1){
			questionPager.setCurrentItem(current+1);
		}
    	
    }
    /**
     * Stops at the first page; with current at 0 nothing moves.
     */
    private void moveToPrevious(int current){
		if(current>0){
			questionPager.setCurrentItem(current-1);
		}
    	
    }
	private void bindListeners(){
		backLayout.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		questionPager.setOnPageChangeListener(new HealthQuestionaryPageChangeListener(this));
	}
	
	private void loadQuestions(){
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		http.send(HttpMethod.GET,"http://api.fitclub.example/fitnessQuestion",params,new HealthQuestionaryResultCallback(this));
	}
	
	
     /**
      * A null or empty list leaves the pager without an adapter, so no question is shown.
      */
     final void setupPager(){
    	 if(questions!=null&&questions.size()>0){
    		 pagerAdapter = new QuestionPagerAdapter(this);
    		 questionPager.setAdapter(pagerAdapter);
    		 progressView.setText("1/"+questions.size());
    	 }
     }
	
	/**
	 * Adds one AnswerInfo per question, in list order. Each carries the question id and its
	 * answerIndex list, which holds selected answer ids rather than positions.
	 */
	private void submitAnswers(){
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		HealthAnswerPost answerPost = new HealthAnswerPost();
		answerPost.setMemberId(PrefsUtil.getEmployeeId(context));
		List<AnswerInfo> answers = new ArrayList<HealthAnswerPost.AnswerInfo>();
		for (int i = 0; i <questions.size(); i++) {
			AnswerInfo answerInfo = new AnswerInfo();
			answerInfo.setQuestionId(questions.get(i).getId());
			answerInfo.setAnswer(questions.get(i).getAnswerIndex());
			answers.add(answerInfo);
		}
		answerPost.setAnswers(answers);
		String strHealthAnswers=(new Gson()).toJson(answerPost);
		LogUtil.log("strHealthAnswers:"+strHealthAnswers);
		StringEntity entity=null;
		try {
			entity = new StringEntity(strHealthAnswers,"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		entity.setContentType("application/json");
		params.setBodyEntity(entity);
		http.configCurrentHttpCacheExpiry(500L);
		http.send(HttpMethod.POST,"http://api.fitclub.example/fitnessQuestion",params,new HealthQuestionarySubmitCallback(this));
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_questionary);
		initViews();
		bindListeners();
		loadQuestions();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bottom_button_right:
			moveToNext(currentQuestion);
			break;
		case R.id.bottom_button_left:
			moveToPrevious(currentQuestion);
			break;
		case R.id.clue_info_back_option:
			finish();
			break;
		case R.id.bottom_button_center:
			// Any question with a null or empty answer list blocks the whole submission: a toast
			// is shown and the method returns before submitAnswers.
			for (QuestionInfo qi : questions) {
				if(qi.getAnswerIndex()==null||qi.getAnswerIndex().size()==0){
					ToastUtils.showToast(context, "未全部完成，不能提交");
					return;
				}
			}
			submitAnswers();
			break;
		}
		
	}
	@Override
	public void onAnswerSelected(View anchor, int questionIndex,
			int selectedIndex) {
		currentQuestion=questionIndex;
		LogUtil.log("onAnswerSelect questionIndex:"+questionIndex);
		// The tapped position is turned into that answer's id, so answerIndex holds ids. The
		// question's answerIndex must already be non-null for the contains call below.
		int answer=questions.get(questionIndex).getAnswers().get(selectedIndex).getId();
		// an already selected answer is toggled off for multiple choice questions
		if(questions.get(questionIndex).getAnswerIndex().contains(answer)){
			LogUtil.log("not contain");
			// Type 0 is handled as single choice, so tapping an answer that is already chosen only
			// advances the pager.
			if(questions.get(questionIndex).getType()==0){
				moveToNext(questionIndex);
			}else{
				// The Integer object makes remove work by value. remove(int) would drop by
				// position, so id 5 would remove the sixth element instead.
				questions.get(questionIndex).getAnswerIndex().remove(new Integer(answer));
			}
		}else{
			LogUtil.log(" contain type:"+questions.get(questionIndex).getType());
			// Single choice advances first and then replaces any earlier id with this one; for
			// example, [3] becomes [7].
			if(questions.get(questionIndex).getType()==0){
				moveToNext(questionIndex);
				questions.get(questionIndex).getAnswerIndex().clear();
				questions.get(questionIndex).getAnswerIndex().add(answer);
				
			}else{
				// Other types accumulate ids; for example, [3] plus a tap on 7 gives [3, 7].
				questions.get(questionIndex).getAnswerIndex().add(answer);
				
			}
		}
		
	}
}
