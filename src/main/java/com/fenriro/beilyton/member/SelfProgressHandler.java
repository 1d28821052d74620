/*
 * Animates the rival's progress bar on the PK details screen from SelfProgressThread's messages,
 * which carry the count under "size". When the count reaches rivalCalories cut to int, that value
 * is shown and calorieDiff picks the lose dialog (positive) or the tie dialog (zero). What -1
 * shows a load-failure toast.
 */
package com.fenriro.beilyton.member;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenriro.beilyton.utils.LogUtil;

class SelfProgressHandler extends Handler {
    final PK_Details details;

	SelfProgressHandler(PK_Details details) {
		this.details = details;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				details.rivalProgressBar.setProgress(msg.getData().getInt("size"));
				int my_number = msg.getData().getInt("size");
				LogUtil.log("------------->my_number"+my_number+"----"+(int)details.rivalCalories);
				if((int)details.rivalCalories - my_number == 0){
					details.scoreView.setText("" + details.rivalCalories);
                    if (details.calorieDiff > 0) {
                        LogUtil.log("result" + details.calorieDiff);
						details.showResultDialog(details.resultLose);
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
