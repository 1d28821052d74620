/*
 * Collects a member's body-test measurements from a form, checks them and posts them as JSON to
 * the server. onCreate builds the views, routes every click into onClick and pre-fills the date.
 * The coach row opens ChooseCoachActivity for a result, which onActivityResult writes into
 * coachNameView and employeeId. The cardiovascular and flexibility rows open a centred option
 * dialog whose buttons are kept in shared fields. Submit runs validateAndSubmit, which copies each
 * input into the text fields, stops at the first bad value with a toast, and otherwise fills a
 * BodyTestBean and hands it to submitBodyTest.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.BodyTestBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.DisplayUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;

public class BodyTestActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Only request code 1 (the coach picker started in onClick) paired with result code 101 is
	 * handled. Any other return, such as backing out of the picker, leaves the coach name and
	 * employeeId as they were. A result that lacks the coach_id extra sets employeeId to 0.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==1 && resultCode==101){
			coachNameView.setText(data.getStringExtra("coach_name"));
			employeeId = data.getIntExtra("coach_id", 0);
		}
	}

	/**
	 * Set to this activity in initViews and used for dialogs, toasts and preference reads.
	 */
	Context context;
	
	private LinearLayout backLayout;
	
	private LinearLayout submitLayout;
	private LinearLayout coachSelectLayout;
	private TextView coachNameView;
	private EditText dateEdit;
	private EditText heightEdit;
	private EditText weightEdit;
	private EditText shoulderEdit;
	private EditText chestEdit;
	private EditText armEdit;
	private EditText waistEdit;
	private EditText thighEdit;
	private EditText calfEdit;
	private EditText bloodEdit;
	private EditText heartRateEdit;
	private EditText fatPercentageEdit;
	private EditText metabolismEdit;
	private EditText gripEdit;
	private EditText oxygenEdit;
	private LinearLayout cardiovascularLayout;
	/**
	 * Not an EditText; validateAndSubmit reads its text and sends it without the numeric check.
	 */
	TextView cardiovascularView;
	private EditText upsEdit;
	private EditText situpEdit;
	TextView flexibilityView;
	private LinearLayout flexibilityLayout;
	private EditText waterEdit;
	
	NewBaseBean result;
	
	/**
	 * Builds a fresh dialog on each tap and stores it and its four option buttons in the shared
	 * fields, replacing any earlier ones. Each button gets its own listener, built with this
	 * activity.
	 */
	public void selectCardiovascular(View view){
		dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
		View v = View.inflate(context, R.layout.dialog_myselection, null);
		LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT); 
		dialog.setContentView(v, lp);
		cardioOption1Button = (Button)v.findViewById(R.id.body_test_cardio_option1);
		cardioOption2Button = (Button)v.findViewById(R.id.body_test_cardio_option2);
		cardioOption3Button = (Button)v.findViewById(R.id.body_test_cardio_option3);
		cardioOption4Button = (Button)v.findViewById(R.id.body_test_cardio_option4);
		cardioOption1Button.setOnClickListener(new BodyTestOption1ClickListener(this));
		cardioOption2Button.setOnClickListener(new BodyTestOption2ClickListener(this));
		cardioOption3Button.setOnClickListener(new BodyTestOption3ClickListener(this));
		cardioOption4Button.setOnClickListener(new BodyTestOption4ClickListener(this));
		Window window = dialog.getWindow();  
         WindowManager.LayoutParams params= window.getAttributes();  
         window.setGravity(Gravity.CENTER);  
       // On a 1080-pixel-wide screen this gives (int)(1080 * 0.9) = 972.
       params.width = (int) (DisplayUtil.getScreenSize(context)[0] * 0.9);//设置dialog的宽度为屏幕的0.9  
       params.alpha = 1.0f;//设置透明度,1.0为完全不透明，0.0为完全透明  
       window.setAttributes(params);  
		// The dialog closes only through its own buttons or Back, not by a tap outside it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * Holds the most recently built selection dialog; both selectors overwrite it and the four
	 * button fields below.
	 */
	Dialog dialog;
	Button cardioOption1Button;
	Button cardioOption2Button;
	Button cardioOption3Button;
	Button cardioOption4Button;
	
	/**
	 * Uses the same dialog layout and button ids as selectCardiovascular. Only the listener
	 * classes differ, so the two selectors differ only in what their buttons do.
	 */
	public void selectFlexibility(View view){
		dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
		View v = View.inflate(context, R.layout.dialog_myselection, null);
		LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT); 
		dialog.setContentView(v, lp);
		cardioOption1Button = (Button)v.findViewById(R.id.body_test_cardio_option1);
		cardioOption2Button = (Button)v.findViewById(R.id.body_test_cardio_option2);
		cardioOption3Button = (Button)v.findViewById(R.id.body_test_cardio_option3);
		cardioOption4Button = (Button)v.findViewById(R.id.body_test_cardio_option4);
		cardioOption1Button.setOnClickListener(new BodyTestOption1ValueClickListener(this));
		cardioOption2Button.setOnClickListener(new BodyTestOption2ValueClickListener(this));
		cardioOption3Button.setOnClickListener(new BodyTestOption3ValueClickListener(this));
		cardioOption4Button.setOnClickListener(new BodyTestOption4ValueClickListener(this));
		Window window = dialog.getWindow();  
         WindowManager.LayoutParams params= window.getAttributes();  
         window.setGravity(Gravity.CENTER);  
       params.width = (int) (DisplayUtil.getScreenSize(context)[0] * 0.9);//设置dialog的宽度为屏幕的0.9  
       params.alpha = 1.0f;//设置透明度,1.0为完全不透明，0.0为完全透明  
       window.setAttributes(params);  
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void setDefaultDate(){
		// Month and day only: March 5 gives "03/05". The pattern uses the device's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
		String date = sdf.format(new Date());
		dateEdit.setText(date);
	}
	
	/**
	 * Serialises the whole bean with Gson, wraps the JSON in a UTF-8 string entity marked
	 * application/json, and POSTs it. The request is asynchronous, and the response goes to
	 * BodyTestSaveCallback, which receives this activity.
	 */
	private void submitBodyTest(BodyTestBean bodyTestBean){
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		StringEntity bodyTestEntity = null;
		Gson gson = new Gson();
		String jsonStr = gson.toJson(bodyTestBean);
		try {
			bodyTestEntity = new StringEntity(jsonStr, HTTP.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bodyTestEntity.setContentType("application/json");
		params.setBodyEntity(bodyTestEntity);
		// Sets this client's cache expiry to 5 * 100 = 500.
		client.configCurrentHttpCacheExpiry(5 * 100);
		client.send(HttpRequest.HttpMethod.POST,
		    "https://api.fitclub.example/bodyTest",
		    params,
		    new BodyTestSaveCallback(this)
		);
	}
	
	/**
	 * Trimmed snapshots of each input, refreshed on every submit attempt.
	 */
	private String heightText;
	private String weightText;
	private String shoulderText;
	private String chestText;
	private String armText;
	private String waistText;
	private String thighText;
	private String calfText;
	private String bloodText;
	private String heartRateText;
	private String fatPercentageText;
	private String metabolismText;
	private String gripText;
	private String oxygenText;
	private String cardiovascularText;
	private String upsText;
	private String situpText;
	private String flexibilityText;
	/**
	 * Stays null until a coach comes back from the picker, and validateAndSubmit refuses to submit
	 * while it is null.
	 */
	private Integer employeeId;
	//水分含量
	private String waterText;
	/**
	 * Checks run in a fixed order and only the first failure is reported, so a form with several
	 * problems needs several taps. The coach and the eight size fields from height to calf are
	 * required. The remaining numeric fields may be empty, but if filled they must pass the same
	 * pattern. Cardiovascular and flexibility text are never checked.
	 */
	private void validateAndSubmit(){
		heightText = heightEdit.getText().toString().trim();
		weightText = weightEdit.getText().toString().trim();
		shoulderText = shoulderEdit.getText().toString().trim();
		chestText = chestEdit.getText().toString().trim();
		armText = armEdit.getText().toString().trim();
		waistText = waistEdit.getText().toString().trim();
		thighText = thighEdit.getText().toString().trim();
		calfText = calfEdit.getText().toString().trim();
		bloodText = bloodEdit.getText().toString().trim();
		heartRateText = heartRateEdit.getText().toString().trim();
		fatPercentageText = fatPercentageEdit.getText().toString().trim();
		metabolismText = metabolismEdit.getText().toString().trim();
		gripText = gripEdit.getText().toString().trim();
		oxygenText = oxygenEdit.getText().toString().trim();
		cardiovascularText = cardiovascularView.getText().toString().trim();
		upsText = upsEdit.getText().toString().trim();
		situpText = situpEdit.getText().toString().trim();
		flexibilityText = flexibilityView.getText().toString().trim();
		waterText = waterEdit.getText().toString().trim();
		// Accepts whole numbers without a leading zero: "170" passes, while "0", "065", "65.5" and
		// "-3" fail. The ^ and $ anchors make find() test the whole string.
		Pattern pattern = Pattern.compile("^[1-9]\\d*$");
		if(employeeId==null){
			ToastUtils.showToast(context, "请选择教练！");
		}else if(heightText.equals("")){
			ToastUtils.showToast(context, "请填写身高！");
		}else if(!pattern.matcher(heightText).find()){
			ToastUtils.showToast(context, "身高必须是数字！");
		}else if(weightText.equals("")){
			ToastUtils.showToast(context, "请填写体重！");
		}else if(!pattern.matcher(weightText).find()){
			ToastUtils.showToast(context, "体重必须是数字！");
		}else if(shoulderText.equals("")){
			ToastUtils.showToast(context, "请填写肩围！");
		}else if(!pattern.matcher(shoulderText).find()){
			ToastUtils.showToast(context, "肩围必须是数字！");
		}else if(chestText.equals("")){
			ToastUtils.showToast(context, "请填写胸围！");
		}else if(!pattern.matcher(chestText).find()){
			ToastUtils.showToast(context, "胸围必须是数字！");
		}else if(armText.equals("")){
			ToastUtils.showToast(context, "请填写臂围！");
		}else if(!pattern.matcher(armText).find()){
			ToastUtils.showToast(context, "臂围必须是数字！");
		}else if(waistText.equals("")){
			ToastUtils.showToast(context, "请填写腰围！");
		}else if(!pattern.matcher(waistText).find()){
			ToastUtils.showToast(context, "腰围必须是数字！");
		}else if(thighText.equals("")){
			ToastUtils.showToast(context, "请填写大腿围！");
		}else if(!pattern.matcher(thighText).find()){
			ToastUtils.showToast(context, "大腿围必须是数字！");
		}else if(calfText.equals("")){
			ToastUtils.showToast(context, "请填写小腿围！");
		}else if(!pattern.matcher(calfText).find()){
			ToastUtils.showToast(context, "小腿围必须是数字！");
		}else if(!bloodText.equals("") && !pattern.matcher(bloodText).find()){
			ToastUtils.showToast(context, "血压MMHG必须是数字！");
		}else if(!heartRateText.equals("") && !pattern.matcher(heartRateText).find()){
			ToastUtils.showToast(context, "静态心率BPM必须是数字！");
		}else if(!fatPercentageText.equals("") && !pattern.matcher(fatPercentageText).find()){
			ToastUtils.showToast(context, "体脂比必须是数字！");
		}else if(!metabolismText.equals("") && !pattern.matcher(metabolismText).find()){
			ToastUtils.showToast(context, "基础代谢率必须是数字！");
		}else if(!gripText.equals("") && !pattern.matcher(gripText).find()){
			ToastUtils.showToast(context, "握力必须是数字！");
		}else if(!oxygenText.equals("") && !pattern.matcher(oxygenText).find()){
			ToastUtils.showToast(context, "最大摄氧量必须是数字！");
		}else if(!upsText.equals("") && !pattern.matcher(upsText).find()){
			ToastUtils.showToast(context, "俯地挺身必须是数字！");
		}else if(!situpText.equals("") && !pattern.matcher(situpText).find()){
			ToastUtils.showToast(context, "仰卧起坐必须是数字！");
		}else if(!waterText.equals("") && !pattern.matcher(waterText).find()){
			ToastUtils.showToast(context, "水份含量必须是数字！");
		}else{
			BodyTestBean bodyTestBean = new BodyTestBean();
			// Club and member ids are read from stored preferences at submit time, not at startup.
			clubId = PrefsUtil.getClubId(context);
			memberId = PrefsUtil.getMemberId(context);
			// The pattern allows digit strings of any length, so parseInt can still overflow.
			// "3000000000" passes the check but exceeds 2147483647, which shows the too-large
			// toast and aborts the submit.
			try {
			bodyTestBean.setHeight(Integer.parseInt(heightText));
			bodyTestBean.setWeight(Integer.parseInt(weightText));
			bodyTestBean.setShoulder(Integer.parseInt(shoulderText));
			bodyTestBean.setChest(Integer.parseInt(chestText));
			bodyTestBean.setArm(Integer.parseInt(armText));
			bodyTestBean.setWaist(Integer.parseInt(waistText));
			bodyTestBean.setThigh(Integer.parseInt(thighText));
			bodyTestBean.setCalf(Integer.parseInt(calfText));
			} catch (NumberFormatException e) {
				ToastUtils.showToast(context, "数值过大！");
				return;
			}
			// Optional measurements go into the bean as trimmed strings and are not parsed, so
			// they have no integer bound like the eight required ones.
			bodyTestBean.setBlood(bloodText);
			bodyTestBean.setHeatRate(heartRateText);
			bodyTestBean.setFatPercentage(fatPercentageText);
			bodyTestBean.setMetabolism(metabolismText);
			bodyTestBean.setGrip(gripText);
			bodyTestBean.setOxygen(oxygenText);
			bodyTestBean.setCardiovascular(cardiovascularText);
			bodyTestBean.setUps(upsText);
			bodyTestBean.setSitup(situpText);
			bodyTestBean.setFlexibility(flexibilityText);
			bodyTestBean.setClubId(clubId);
			bodyTestBean.setEmployeeId(employeeId);
			bodyTestBean.setMemberId(memberId);
			bodyTestBean.setStatus(1);
			bodyTestBean.setWater(waterText);
			submitBodyTest(bodyTestBean);
		}
	}
	
	/**
	 * requestWindowFeature must run before setContentView installs the content, because Android
	 * rejects window features requested after that. initViews must come before bindListeners and
	 * setDefaultDate, since both use the views it looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bodytest);
		initViews();
		bindListeners();
		setDefaultDate();
	}
	
	/**
	 * Also sets context, which later methods rely on. It must therefore run before anything that
	 * shows a toast, reads preferences or builds a dialog.
	 */
	private void initViews(){
		context = this;
		backLayout = (LinearLayout) findViewById(R.id.body_test_back_button);
		submitLayout = (LinearLayout) findViewById(R.id.body_test_submit_button);
		coachNameView = (TextView) findViewById(R.id.body_test_coach_name);
		dateEdit = (EditText) findViewById(R.id.body_test_date);
		heightEdit = (EditText) findViewById(R.id.body_test_height);
		weightEdit = (EditText) findViewById(R.id.body_test_weight);
		shoulderEdit = (EditText) findViewById(R.id.body_test_shoulder);
		chestEdit = (EditText) findViewById(R.id.body_test_chest);
		armEdit = (EditText) findViewById(R.id.body_test_arm);
		waistEdit = (EditText) findViewById(R.id.body_test_waist);
		thighEdit = (EditText) findViewById(R.id.body_test_thigh);
		calfEdit = (EditText) findViewById(R.id.body_test_calf);
		bloodEdit = (EditText) findViewById(R.id.body_test_blood);
		heartRateEdit = (EditText) findViewById(R.id.body_test_heart_rate);
		fatPercentageEdit = (EditText) findViewById(R.id.body_test_fat_percentage);
		metabolismEdit = (EditText) findViewById(R.id.body_test_metabolism);
		gripEdit = (EditText) findViewById(R.id.body_test_grip);
		oxygenEdit = (EditText) findViewById(R.id.body_test_oxygen);
		cardiovascularLayout = (LinearLayout) findViewById(R.id.body_test_cardiovascular_linear);
		cardiovascularView = (TextView) findViewById(R.id.body_test_cardiovascular);
		upsEdit = (EditText) findViewById(R.id.body_test_ups);
		situpEdit = (EditText) findViewById(R.id.body_test_situp);
		flexibilityView = (TextView) findViewById(R.id.body_test_flexibility);
		flexibilityLayout = (LinearLayout) findViewById(R.id.body_test_flexibility_linear);
		coachSelectLayout = (LinearLayout) findViewById(R.id.body_test_coach_select);
		waterEdit = (EditText) findViewById(R.id.body_test_water);
	}
	
	/**
	 * All five clickable rows share this activity as their listener, and onClick tells them apart
	 * by view id.
	 */
	private void bindListeners(){
		backLayout.setOnClickListener(this);
		submitLayout.setOnClickListener(this);
		coachSelectLayout.setOnClickListener(this);
		cardiovascularLayout.setOnClickListener(this);
		flexibilityLayout.setOnClickListener(this);
	}

	/**
	 * The request code 1 used here is the one onActivityResult checks for, so changing one means
	 * changing the other. A click from any other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		Intent i = null;
		switch(v.getId()){
		case R.id.body_test_coach_select:
			i = new Intent(this,ChooseCoachActivity.class);
			startActivityForResult(i, 1);
			break;
		case R.id.body_test_back_button:
			finish();
			break;
		case R.id.body_test_submit_button:
			validateAndSubmit();
			break;
		case R.id.body_test_cardiovascular_linear:
			selectCardiovascular(v);
			break;
		case R.id.body_test_flexibility_linear:
			selectFlexibility(v);
			break;
		}
		
	}
	
	/**
	 * Both are filled from preferences in validateAndSubmit just before the bean is built.
	 */
	private Integer memberId;
	private Integer clubId;

}
