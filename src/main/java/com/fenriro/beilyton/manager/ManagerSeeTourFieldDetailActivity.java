/*
 * Fills the detail layout from the TourFieldRecordBean passed in the tour_record extra. The extra
 * must be present, because its getters are called straight away with no null check. The picture is
 * loaded by URL through the shared image loader.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.TourFieldRecordBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** 一条巡场记录的详情：标题、时间、巡场人、内容和照片。 */
public class ManagerSeeTourFieldDetailActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manager_see_tour_field_datail);
		findViewById(R.id.record_back_layout).setOnClickListener(this);
		TourFieldRecordBean record = (TourFieldRecordBean) getIntent().getSerializableExtra("tour_record");
		((TextView) findViewById(R.id.tour_detail_title)).setText(record.getTittle());
		((TextView) findViewById(R.id.tour_detail_time)).setText(record.getCreateTime());
		((TextView) findViewById(R.id.tour_detail_employee)).setText("巡场人：" + record.getEmployeeName());
		((TextView) findViewById(R.id.tour_detail_message)).setText(record.getMessage());
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The shared loader is initialised with default settings on each visit before displaying
		// the picture.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		imageLoader.displayImage(record.getPictureUrl(), (ImageView) findViewById(R.id.tour_detail_picture));
	}

	@Override
	public void onClick(View v) {
		// Only the back layout has this listener, so any click closes the screen.
		finish();
	}
}
