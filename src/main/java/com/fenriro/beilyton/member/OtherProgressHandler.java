/*
 * Animates the calories progress bar on the PK details screen from OtherProgressThread's messages.
 * What 1 carries the current count under "size1". When it equals myCalories cut to int, the final
 * number is shown and calorieDiff picks the win dialog (negative) or the tie dialog (zero). What
 * -1 shows a load-failure toast.
 */
package com.fenriro.beilyton.member;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenriro.beilyton.utils.LogUtil;

class OtherProgressHandler extends Handler {
    final PK_Details details;

	OtherProgressHandler(PK_Details details) {
		this.details = details;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				details.myProgressBar.setProgress(msg.getData().getInt("size1"));
				int other_number = msg.getData().getInt("size1");
				LogUtil.log("------------->other_number"+other_number+"----"+ (int) details.myCalories);
				if((int) details.myCalories-other_number == 0){
					details.nameTitleView.setText(""+ details.myCalories);
					// A positive difference opens no dialog here.
					if (details.calorieDiff < 0) {
						details.showResultDialog(details.resultWin);
					} else if (details.calorieDiff == 0) {
						details.showResultDialog(details.resultTie);
					}
				}
				break;
			case -1:
				Toast.makeText(details, "数据加载失败", Toast.LENGTH_SHORT).show();
				break;
		}

	}
}
