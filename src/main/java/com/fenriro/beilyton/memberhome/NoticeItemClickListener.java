/*
 * Opens ClubNoticesActivity for a tapped notice, passing its creation date as month and day plus
 * its content in the intent extras.
 */
package com.fenriro.beilyton.memberhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenriro.beilyton.member.ClubNoticesActivity;
import com.fenriro.beilyton.utils.DateHelper;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final MemberHomeFragment owner;
    NoticeItemClickListener(MemberHomeFragment fragment) {
        owner = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Only an empty notice list is guarded. The list position is shifted by 2 to index
        // notices, so position 2 opens the first notice.
        if (owner.notices.size() != 0) {
            Intent intent = new Intent(owner.context,
                    ClubNoticesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(
                    "time",
                    DateHelper.formatMonthDay((owner.notices
                            .get(position - 2).getCreateDate())));
            bundle.putString("content",
                    owner.notices.get(position - 2).getContent());
            intent.putExtras(bundle);
            owner.context.startActivity(intent);

        }

    }
}
