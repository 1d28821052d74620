/*
 * Shows a member's weekly calorie progress, latest weight, today's fitness records and up to nine
 * photos, and routes to related screens. onCreate looks up the views, binds listeners and starts
 * loadTodaySportData, whose reply goes to SportDataResponseHandler. updateViews fills the screen
 * from sportData and requires it to be set. The header colour follows the scroll position through
 * updateBackgroundAlpha, which uses a height measured once the window gains focus. Photo results
 * pass through onActivityResult: a camera or gallery image is cropped to a 150-pixel square, and
 * the crop result leads to fetchUploadToken.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.TodaySportAdapter;
import com.fenriro.beilyton.bean.QiniuTokenBean;
import com.fenriro.beilyton.bean.TodaySportDataBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.MyListView;
import com.fenriro.beilyton.view.MyScrollView;
import com.fenriro.beilyton.view.OnScrollListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportDataActivity extends Activity implements View.OnClickListener, OnScrollListener {
	
	private ProgressWheel progressWheel;
	
	private RelativeLayout backgroundLayout;
	
	private LinearLayout backLayout;
	
	private LinearLayout trailLayout;
	
	private ImageView rankIcon;
	
	private Button weightCurveButton;
	
	private LinearLayout albumLayout;
	
	private TextView remainingText;
	
	private TextView completedText;
	
	private TextView weightText;
	
	private TextView weightDateText;
	
	private TextView remainingDaysText;
	
	private MyScrollView scrollView;
	
	private LinearLayout contentLayout;
	
	
	private TextView targetLabel = null;
	
	
	private Button chooseSportButton;
	
	private MyListView recordList;
	
	private List<TodaySportDataBean.TodayFitnessRecord> fitnessRecords;
	
	private TodaySportAdapter adapter;
	
	private TextView weightEntry;
	
	private ImageView shareButton;
	
	private ImageView photoView1;
	private ImageView photoView2;
	private ImageView photoView3;
	private ImageView photoView4;
	private ImageView photoView5;
	private ImageView photoView6;
	private ImageView photoView7;
	private ImageView photoView8;
	private ImageView photoView9;
	
	/**
	 * Built during construction, so the file name carries the time the activity was created; the
	 * camera case in onActivityResult crops this same file.
	 */
	File photoFile = new File(Environment.getExternalStorageDirectory(), buildPhotoFileName());
	
	/**
	 * Filled in initViews in the order photo 1 to photo 9, so index i here is the view that shows
	 * photos.get(i) in updateViews.
	 */
	List<ImageView> photoViews = new ArrayList<ImageView>(); 
	
	private List<TodaySportDataBean.TodayPhoto> photos;
	
	TodaySportDataBean sportData; 
	
	private ImageLoader imageLoader;
	
	/**
	 * These request codes let onActivityResult tell the camera, gallery and crop results apart;
	 * the weight screen uses the separate code 2.
	 */
	static final int PHOTO_INTENT_TAKE = 201;
	
	static final int PHOTO_INTENT_PICK = 202;
	
	static final int PHOTO_INTENT_CROP = 203;
	
	Context context;
	
	/**
	 * Zero until onWindowFocusChanged measures the header; updateBackgroundAlpha treats zero as
	 * fully opaque.
	 */
	private int backgroundHeight;
	
	QiniuTokenBean uploadToken;

	Bitmap avatarBitmap;
	
	private float calories;
	
	private float targetCalories;
	
	private void initViews(){
		context = this;
		// ImageLoader.getInstance returns one shared loader, and it is initialized here with the
		// default configuration before updateViews calls displayImage.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		progressWheel = (ProgressWheel) findViewById(R.id.pw_spinner);
		progressWheel.setProgress((float) 0.7);
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		scrollView = (MyScrollView) findViewById(R.id.scrollview_content);
		backgroundLayout = (RelativeLayout) findViewById(R.id.layout_background);
		backLayout = (LinearLayout) findViewById(R.id.layout_back);
		trailLayout = (LinearLayout) findViewById(R.id.layout_trail);
		rankIcon = (ImageView) findViewById(R.id.icon_rank);
		weightCurveButton = (Button) findViewById(R.id.button_weight_curve);
		albumLayout = (LinearLayout) findViewById(R.id.layout_album);
		remainingText = (TextView) findViewById(R.id.text_remaining);
		completedText = (TextView) findViewById(R.id.text_completed);
		weightText = (TextView) findViewById(R.id.text_weight);
		weightDateText = (TextView) findViewById(R.id.text_weight_date);
		remainingDaysText = (TextView) findViewById(R.id.text_remaining_days);
		targetLabel = (TextView) findViewById(R.id.text_target);
		chooseSportButton = (Button) findViewById(R.id.button_choose_sport);
		recordList = (MyListView) findViewById(R.id.list_record);
		weightEntry = (TextView) findViewById(R.id.text_weight_entry);
		shareButton = (ImageView) findViewById(R.id.button_share);
		photoView1 = (ImageView) findViewById(R.id.image_photo_1);
		photoView2 = (ImageView) findViewById(R.id.image_photo_2);
		photoView3 = (ImageView) findViewById(R.id.image_photo_3);
		photoView4 = (ImageView) findViewById(R.id.image_photo_4);
		photoView5 = (ImageView) findViewById(R.id.image_photo_5);
		photoView6 = (ImageView) findViewById(R.id.image_photo_6);
		photoView7 = (ImageView) findViewById(R.id.image_photo_7);
		photoView8 = (ImageView) findViewById(R.id.image_photo_8);
		photoView9 = (ImageView) findViewById(R.id.image_photo_9);
		photoViews.add(photoView1);
		photoViews.add(photoView2);
		photoViews.add(photoView3);
		photoViews.add(photoView4);
		photoViews.add(photoView5);
		photoViews.add(photoView6);
		photoViews.add(photoView7);
		photoViews.add(photoView8);
		photoViews.add(photoView9);
	}
	
	private void bindListeners() {
		scrollView.setOnScrollListener(this);
		backLayout.setOnClickListener(this);
		trailLayout.setOnClickListener(this);
		rankIcon.setOnClickListener(this);
		weightCurveButton.setOnClickListener(this);
		albumLayout.setOnClickListener(this);
		chooseSportButton.setOnClickListener(this);
		weightEntry.setOnClickListener(this);
		shareButton.setOnClickListener(this);
	}
	
	private void loadTodaySportData() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		// The member id comes from stored preferences and is sent as a query parameter for today's
		// records.
		params.addQueryStringParameter("memberId", "" + PrefsUtil.getEmployeeId(context));
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.GET, "http://api.gym.example/fitnessRecord/today",
				params, new SportDataResponseHandler(this));	
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The height is read here rather than in onCreate because views have no measured size
		// until layout; the alpha is then reapplied for the current scroll offset.
		if (hasFocus) {
			backgroundHeight = backgroundLayout.getHeight();
			LogUtil.log("bgHeight:"+backgroundHeight);
			updateBackgroundAlpha(scrollView.getScrollY());
		}
	}

	/**
	 * Requires sportData with a non-null success part and weight record. When the target minus the
	 * calories burned is non-negative, that difference is shown; otherwise the label switches and
	 * the excess is shown instead. For example, a target of 2000 with 2500 burned shows 500, and
	 * the wheel receives 2500/2000 = 1.25.
	 */
	final void updateViews() {
		targetCalories = sportData.getSuccess().getTargetCaloriesThisWeek();
		calories = sportData.getSuccess().getCalories();
		if (targetCalories - calories >= 0) {
			targetLabel.setText("本周目标");
			remainingText.setText("" + (targetCalories - calories));
			
		} else {
			targetLabel.setText("超额完成");
			remainingText.setText("" + (-(targetCalories - calories)));
		}
		completedText.setText("已完成"+calories);
		progressWheel.setProgress( calories / targetCalories);
		
		weightText.setText(""+sportData.getSuccess().getWeightRecord().getWeight());
		weightDateText.setText(DateHelper.formatMonthDay(sportData.getSuccess().getWeightRecord().getCreateDate()));
		
		remainingDaysText.setText("剩余"+DateHelper.getWeekIndexMondayFirst()+"天");
		
		fitnessRecords = sportData.getSuccess().getFitnessRecordView();
		// The adapter is only replaced when records exist, so an empty or null list leaves the
		// list view as it was.
		if (fitnessRecords != null && fitnessRecords.size() > 0) {
			adapter = new TodaySportAdapter(context, fitnessRecords);
			recordList.setAdapter(adapter);
		}
		
		photos = sportData.getSuccess().getMemberPhoto();
		// photoCount is only updated when photos are present; otherwise it keeps its earlier
		// value.
		if (photos != null && photos.size() > 0) {
			photoCount = photos.size();
			for (int i = 0; i < photos.size(); i++) {
				imageLoader.displayImage(photos.get(i).getImgUrl(), photoViews.get(i));
			}
		}
	}

	// Header background becomes opaque as the content scrolls over it.
	@Override
	public void updateBackgroundAlpha(int scrollY) {
		// Worked example: with a header 400 px tall, a scroll of 200 gives (200/400)*255 = 127.
		// Scrolling past the header height is capped at 255, and before the header is measured it
		// is fully opaque.
		int alpha = 255;
		if (backgroundHeight != 0) {
			alpha = (int) ((1.0f * scrollY / backgroundHeight) * 255);
		} 
		if (alpha > 255) {
			alpha = 255;
		}
		backgroundLayout.setBackgroundColor(Color.argb(alpha, 50, 180, 146));
	}
	
	/**
	 * The quoted 'IMG' is literal text, so the name is IMG_ followed by the date and the time to
	 * the second, then .jpg. Two calls within the same second produce the same name.
	 */
	private String buildPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}
	
	public void fetchUploadToken() {
		HttpUtils client = new HttpUtils();
		RequestParams requestParams = new RequestParams();
		// Sends no parameters; the reply goes to SportDataUploadHandler, which is given this
		// activity.
		client.send(HttpMethod.GET, "http://api.gym.example/qiniu/getUploadMemberPhotoToken",
				requestParams, new SportDataUploadHandler(this));
	}
	
	/**
	 * Runs after any crop result that has extras, whether or not a bitmap came back.
	 */
	private void onAvatarCropped() {
		fetchUploadToken();
	}

	
	
	/**
	 * Crops the image at photoUri to a square. With return-data set to true, the cropped bitmap
	 * comes back in the result's "data" extra, which handleCropResult reads under
	 * PHOTO_INTENT_CROP.
	 */
	private void cropImage(Uri photoUri, int size) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(photoUri, "image/*");
		// crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
		intent.putExtra("crop", "true");
		// aspectX,aspectY是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_INTENT_CROP);
	}
	
	private void handleCropResult(Intent data) {
		// 取得返回的Bitmap
		Bundle extras = data.getExtras();
		if (extras != null) {
			// avatarBitmap holds the cropped image or null; a missing bitmap is only logged, and
			// the upload token is fetched either way.
			avatarBitmap = (Bitmap) extras.getParcelable("data");
			if (avatarBitmap != null) {
				LogUtil.log("user_head_pic setImageBitmap ");
				LogUtil.log("photo is not null");
				
			} else {
				LogUtil.log("photo is  null");
			}
			onAvatarCropped();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This is the result of the weight screen opened with request code 2. Code 102 carries the
		// new weight, with 70 used if the extra is missing, and the date label is set to now
		// without reloading data.
		if (requestCode == 2 && resultCode == 102) {
			int newWeight = data.getIntExtra("weight", 70);
			weightText.setText(""+newWeight);
			weightDateText.setText(DateHelper.formatMonthDay(System.currentTimeMillis()));
			
		}
		switch (requestCode) {
		// The camera case crops photoFile and only checks RESULT_OK. The gallery and crop cases
		// read their input from data, so they only check that data is present.
		case PHOTO_INTENT_TAKE:
			if (resultCode == RESULT_OK) {
				cropImage(Uri.fromFile(photoFile), 150);
			}
			break;
		case PHOTO_INTENT_PICK:
			if (data != null) {
				cropImage(data.getData(), 150);
			}
			break;
		case PHOTO_INTENT_CROP:
			if (data != null) {
				handleCropResult(data);
			}
			break;
		}
	}
	
	/**
	 * Built at construction with this activity and passed to each PhotoPopupWindow that the share
	 * button opens.
	 */
	private View.OnClickListener clickListener = new PhotoClickListener(SportDataActivity.this);
	
	
	moudle.view.PhotoPopupWindow popup; 
	
	int photoCount = 0;

	@Override
	public void onClick(View v) {
		// Most targets finish this screen after starting the next one. The weight entry instead
		// waits for a result, and the share button keeps the screen and shows a popup anchored to
		// the bottom centre.
		switch (v.getId()) {
		case R.id.layout_back:
			finish();
			break;
		case R.id.layout_trail:
			startActivity(new Intent(SportDataActivity.this, SportTrailActivity.class));
			finish();
			break;
		case R.id.icon_rank:
			startActivity(new Intent(SportDataActivity.this, WeekRankActivity.class));
			finish();
			break;
		case R.id.button_weight_curve:
			startActivity(new Intent(SportDataActivity.this, WeightCurveActivity.class));
			finish();
			break;
		case R.id.layout_album:
			startActivity(new Intent(SportDataActivity.this, PhotoAlbumActivity.class));
			finish();
			break;
		case R.id.button_choose_sport:
			startActivity(new Intent(SportDataActivity.this, ChooseSportActivity.class));
			finish();
			break;
		case R.id.text_weight_entry:
			Intent intent = new Intent(SportDataActivity.this, SelectWeightActivity.class);
			// With modify set to true, SelectWeightActivity posts the weight itself instead of
			// going on to height selection.
			intent.putExtra("modify", true);
			startActivityForResult(intent, 2);
			break;
		case R.id.button_share:
			popup = new moudle.view.PhotoPopupWindow(SportDataActivity.this, clickListener);
			popup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_data);
		// initViews must run first, since bindListeners attaches to the views it finds and
		// updateViews relies on the image loader it initializes.
		initViews();
		bindListeners();
		loadTodaySportData();
	}
}
