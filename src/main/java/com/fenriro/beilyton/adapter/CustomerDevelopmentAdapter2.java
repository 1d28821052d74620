/*
 * Shows customer development records as rows with name, remark, tag, creation date, a maintained
 * or unmaintained status, and a clock icon. A record counts as maintained when its formatted
 * update time equals today's date from DateHelper. The clock turns yellow when a preset time
 * exists and lies within twelve hours of now, before or after. A type of 1, passed at
 * construction, hides the status text.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class CustomerDevelopmentAdapter2 extends BaseAdapter {

  private Context context;
  private List<CustomerDevelopmentInfoBean.SuccessEntity> records;
  private LayoutInflater inflater;
  /**
   * Display mode; a value of 1 makes the status text invisible on every row.
   */
  private int type;

  public CustomerDevelopmentAdapter2(Context context,
      List<CustomerDevelopmentInfoBean.SuccessEntity> records, int type) {
    this.type = type;
    this.context = context;
    this.records = records;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override public int getCount() {
    return records.size();
  }

  @Override public Object getItem(int position) {
    return records.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    CustomerViewHolder viewHolder = null;

    if (convertView == null) {
      viewHolder = new CustomerViewHolder(this);
      convertView = inflater.inflate(R.layout.item_customer_development, null);

      viewHolder.nameView = (TextView) convertView.findViewById(R.id.customer_name);
      viewHolder.remarkView = (TextView) convertView.findViewById(R.id.airlineRoute);
      viewHolder.typeView = (TextView) convertView.findViewById(R.id.status);
      viewHolder.dateView = (TextView) convertView.findViewById(R.id.create_date);
      viewHolder.statusView = (TextView) convertView.findViewById(R.id.status_text);
      viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.status_image);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (CustomerViewHolder) convertView.getTag();
    }

    viewHolder.nameView.setText(records.get(position).getCustomerName());
    // A record with status 0 shows no tag; any other status shows its type text.
    if (records.get(position).getStatus() == 0) {
      viewHolder.typeView.setText("");
    } else {
      viewHolder.typeView.setText(records.get(position).getType());
    }

    viewHolder.remarkView.setText(records.get(position).getRemark());
    viewHolder.dateView.setText(records.get(position).getCreateDate());

    // This only hides the text; its colour and label are still set below.
    if(type == 1){
      viewHolder.statusView.setVisibility(View.INVISIBLE);
    }

    //如果更新时间是今天，表示已维护
    if (DateHelper.formatDate(records.get(position).getUpdateTime()).equals(DateHelper.getTodayDate())) {
      viewHolder.statusView.setTextColor(Color.parseColor("#6FCD78"));
      viewHolder.statusView.setText("已维护");
    } else {
      viewHolder.statusView.setTextColor(Color.parseColor("#FC4242"));
      viewHolder.statusView.setText("未维护");
    }

    //时间不为空则展示时钟
    if(!TextUtils.isEmpty(DateHelper.formatDate(records.get(position).getPresetTime()))){
      // The icon is yellow only for a preset time within twelve hours. Every other case sets the
      // default icon, so a recycled row never keeps a yellow one.
      if(isWithin12Hours(position)){
        viewHolder.statusIcon.setBackgroundResource(R.drawable.icon_clock_yellow);
      }else{
        viewHolder.statusIcon.setBackgroundResource(R.drawable.icon_clock_default);
      }
    }else{
      viewHolder.statusIcon.setBackgroundResource(R.drawable.icon_clock_default);
    }

    return convertView;
  }

  /**
   * 预设时间是否在当前时间12小时之内
   * @param position 列表位置
   * @return 在12小时之内返回true
   */
  private boolean isWithin12Hours(int position){
    // The current time comes from DateHelper as text and is parsed with the yyyy-MM-dd HH:mm:ss
    // pattern to get milliseconds; the preset time is used directly as a millisecond value.
    String now = DateHelper.getNowDateTime();
    boolean withinHour = false;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try{
      // Integer division cuts the absolute difference to whole hours. For example, 12 h 59 min
      // gives 12 and counts as within, while 13 h gives 13 and does not. Times before or after now
      // both qualify.
      long hour = (Math.abs(format.parse(now).getTime() - records.get(position).getPresetTime()))/ (60 * 60 * 1000);
      if(hour <= 12){
        withinHour = true;
      }

    }catch ( Exception e){
      LogUtil.log("e: "+e.getMessage());
    }
    return withinHour;
  }

}
