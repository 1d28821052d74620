/*
 * Shows a PK outcome screen with a button back to Member_PK and a link to the weekly ranking, both
 * handled in onClick by view id.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.view.CircleImageView;

public class WinOrLose extends Activity implements View.OnClickListener {
	private Button pkButton;
	private TextView rankButton;
	private Context context;
	private CircleImageView avatar;
	private RelativeLayout layout;

	private void bindListeners() {
		pkButton.setOnClickListener(this);
		rankButton.setOnClickListener(this);
	}

	private void initViews() {
		context = this;
		pkButton = (Button) findViewById(R.id.pk_button_win_lose);
		avatar = (CircleImageView) findViewById(R.id.avatar_win_lose);
		rankButton = (TextView) findViewById(R.id.rank_button_win_lose);
		layout = (RelativeLayout) findViewById(R.id.layout_win_lose);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The PK button opens Member_PK and keeps this screen on the back stack. The rank link
		// opens WeekRankActivity and finishes this one. Both swap the default transition for the
		// zoom animation.
		case R.id.pk_button_win_lose:
			Intent intent = new Intent(context, Member_PK.class);
			context.startActivity(intent);
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			break;
		case R.id.rank_button_win_lose:
			Intent rankIntent = new Intent(context, WeekRankActivity.class);
			context.startActivity(rankIntent);
			finish();
			overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested after super.onCreate but still before setContentView,
		// which is the call it must precede.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_win_or_lose);
		initViews();
		bindListeners();
	}
}
