/*
 * Lists members to follow up, one row per AllMaintainOldMemberBean.Success. Each row shows the
 * avatar, the names, whether the member was followed up today, the days since the last entrance
 * and a short birthday countdown. getView first sets the shared holder field and then calls
 * showLastEntranceDays and showBirthdayHint, which write into that holder. Both helpers are
 * therefore only valid right after getView has set the holder for the current row.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.view.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MaintainMemberAdapter extends BaseAdapter{

    private Context context;
    private List<AllMaintainOldMemberBean.Success>items;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private LayoutInflater inflater;
    /**
     * Holder of the row being bound now; getView and both helpers share it instead of passing it
     * as an argument.
     */
    MaintainMemberViewHolder holder;
    /**
     * Result of showBirthdayHint: the birthday's day of month minus today's day of month.
     */
    int daysUntilBirthday;


    public MaintainMemberAdapter(Context context,
                                 List<AllMaintainOldMemberBean.Success>items,
                                 com.nostra13.universalimageloader.core.ImageLoader imageLoader)
    {
        this.context=context;
        this.imageLoader=imageLoader;
        this.items=items;
        this.inflater=(LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView==null)
        {
            holder=new MaintainMemberViewHolder(this);
            convertView=inflater.inflate(R.layout.item_maintain_member45,null);
            holder.avatar=(CircleImageView)convertView.findViewById(R.id.old_member_avatar);
            holder.realName=(TextView)convertView.findViewById(R.id.real_name);
            holder.name=(TextView)convertView.findViewById(R.id.user_name);
            holder.lastEntranceDays=(TextView)convertView.findViewById(R.id.last_enter_days);
            holder.birthdayText=(TextView)convertView.findViewById(R.id.birthday_hint);
            holder.maintainStatus=(TextView)convertView.findViewById(R.id.maintain_status);
            holder.birthdayBadge=(LinearLayout)convertView.findViewById(R.id.birthday_badge);


            convertView.setTag(holder);
        }else
            holder=(MaintainMemberViewHolder)convertView.getTag();


        // A non-empty path is appended to the fixed base URL. Otherwise any pending load is
        // cancelled and the image cleared, so a recycled row cannot show the previous member's
        // avatar.
        if(!TextUtils.isEmpty(items.get(position).getImageUrl()))
            imageLoader.displayImage("http://images.example/"+items.get(position).getImageUrl(),holder.avatar);
        else {
            imageLoader.cancelDisplayTask(holder.avatar);
            holder.avatar.setImageDrawable(null);
        }

        holder.realName.setText(items.get(position).getRealName());
        holder.name.setText(items.get(position).getName());


        //显示当天是否已经维护
        if(DateHelper.formatDate(items.get(position).getFeedbackUpdateTime()).equals(DateHelper.getTodayDate())){
            // Taken only when the formatted feedback update time equals today's date string
            // exactly; any other value shows the not-maintained state.
            holder.maintainStatus.setTextColor(Color.parseColor("#6FCD78"));
            holder.maintainStatus.setText("已维护");
        }else{
            holder.maintainStatus.setTextColor(Color.parseColor("#FC4242"));
            holder.maintainStatus.setText("未维护");
        }


        //显示到上次登陆间隔天数
        if(!TextUtils.isEmpty(DateHelper.formatDate(items.get(position).getLastEntranceTime())))
            showLastEntranceDays(position);
        else
            holder.lastEntranceDays.setText("");

        //显示生日倒计天数
        showBirthdayHint(position);

        return convertView;
    }


    /**
     * Counts whole days from the last entrance time to today's midnight. The date string is parsed
     * with yyyy-MM-dd, which gives midnight in the default time zone, and the millisecond
     * difference is divided with truncation. Example: an entrance 2.5 days before midnight is
     * 216,000,000 ms, which shows as 2. Seven days or fewer use one colour, more days use the
     * other.
     */
    private void showLastEntranceDays(int position)
    {
        String start;
        start=DateHelper.getTodayDate();

        DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd");
        try {
            // 1000*3600*24 is 86,400,000, which fits in an int. The subtraction is done in long,
            // so large timestamps do not overflow.
            long lastDays=(fmt.parse(start).getTime()-items.get(position).getLastEntranceTime())/(1000*3600*24);
            if(lastDays<=7)
            {
                holder.lastEntranceDays.setTextColor(Color.parseColor("#99cc00"));
                holder.lastEntranceDays.setText(lastDays + "");
            }else {
                holder.lastEntranceDays.setTextColor(Color.parseColor("#d22123"));
                holder.lastEntranceDays.setText(lastDays + "");
            }
        }catch (Exception ex)
        {
            // A parse failure is only logged; the text view keeps what it showed before.
            LogUtil.log("e: "+ex.getMessage());
        }

    }


    /**
     * Shows the badge only when the birthday is today or later in the current calendar month and
     * at most five days away. Example on the 10th: a birthday on the 13th gives 3 and shows three
     * days, and one on the 10th shows the today label. One on the 16th (6) or on the 8th (already
     * past) is hidden. A birthday early next month stays hidden even within five days, since the
     * month must match.
     */
    private void showBirthdayHint(int position)
    {
        // An unset or empty month-day means there is nothing to count down, so the badge is
        // hidden.
        if(DateHelper.formatMonthDay(items.get(position).getBirthday())==null||DateHelper.formatMonthDay(items.get(position).getBirthday()).equals("")
                )
            holder.birthdayBadge.setVisibility(View.INVISIBLE);
        else{

            Calendar calendar=Calendar.getInstance();
            // Month and day are parsed as integers from DateHelper strings; non-numeric text would
            // throw here.
            int month=Integer.parseInt(DateHelper.formatMonth(items.get(position).getBirthday()));
            int day=Integer.parseInt(DateHelper.formatDayOfMonth(items.get(position).getBirthday()));
            daysUntilBirthday=day-calendar.get(calendar.DAY_OF_MONTH);

            // Calendar months are zero-based, hence the +1 before comparing with the parsed month.
            if( month!=(calendar.get(calendar.MONTH)+1)
                    || daysUntilBirthday>5
                    ||(calendar.get(calendar.DAY_OF_MONTH)>day))
            {
                holder.birthdayBadge.setVisibility(View.INVISIBLE);
            }else{

                // Zero means the birthday is today, which gets a word instead of a count.
                if(daysUntilBirthday==0)
                {
                    holder.birthdayText.setText("今天");
                }else {
                    holder.birthdayText.setText(daysUntilBirthday+"天");
                }

                holder.birthdayBadge.setVisibility(View.VISIBLE);

            }

        }

    }
}
