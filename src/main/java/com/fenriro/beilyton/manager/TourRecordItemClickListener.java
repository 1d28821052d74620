/*
 * Opens ManagerSeeTourFieldDetailActivity for a tapped tour record and passes it as the
 * "tour_record" extra, taking it from the list that matches the activity's currentTab.
 */
package com.fenriro.beilyton.manager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class TourRecordItemClickListener implements AdapterView.OnItemClickListener {

	final ManageTourFieldRecordActivity activity;

	TourRecordItemClickListener(ManageTourFieldRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent myIntent = new Intent(activity, ManagerSeeTourFieldDetailActivity.class);

		// Tabs 1 to 4 map to the week, month, quarter and search lists. position must index the
		// list the adapter currently shows. Any other tab value starts the detail screen with no
		// record extra.
		switch (activity.currentTab) {
			case 1 :
				myIntent.putExtra("tour_record", (Serializable) activity.weekRecords.get(position));
				break;
			case 2 :
				myIntent.putExtra("tour_record", (Serializable) activity.monthRecords.get(position));
				break;
			case 3 :
				myIntent.putExtra("tour_record", (Serializable) activity.quarterRecords.get(position));
				break;
			case 4 :
				myIntent.putExtra("tour_record",(Serializable) activity.allRecords.get(position));
				break;
			default:
				break;
		}

		activity.startActivity(myIntent);
	}
}
