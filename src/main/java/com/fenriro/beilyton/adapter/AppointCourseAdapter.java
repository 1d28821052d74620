/*
 * Feeds a ListView with course appointment rows, each showing the course name, the seats left, the
 * formatted time range and a status label coloured by subscribe status. When the list is empty it
 * reports one row, which getView draws as a single placeholder where only the detail view is
 * visible. Rows are recycled through a DetailViewHolder kept in the view's tag, so every bind sets
 * visibility again for both the data views and the placeholder. setAppointCourses swaps the
 * backing list and triggers a redraw.
 */
package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.AppointCourseBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;

import java.util.List;

public class AppointCourseAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context;
	List<AppointCourseBean> appointCourses;
	ItemSelectListener listener;// 子项的点击事件
	/**
	 * Label colours indexed by subscribe status 0 to 3, the same values the switch in getView
	 * handles.
	 */
	private String[] statusColors = new String[] { "#30B392", "#6E9DDA",
			"#FF8B47", "#898989" };

	public AppointCourseAdapter(Context context,
			List<AppointCourseBean> appointCourses, ItemSelectListener listener) {
		super();
		this.context = context;
		this.appointCourses = appointCourses;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listener = listener;
	}

	/**
	 * Keeps the given list by reference, then notifyDataSetChanged makes the ListView call
	 * getCount and getView again.
	 */
	public void setAppointCourses(List<AppointCourseBean> appointCourses) {
		this.appointCourses = appointCourses;
		notifyDataSetChanged();
	}

    /**
     * Size 0 becomes 1 so the ListView still asks for one row; getView then takes its empty branch
     * and never reads the list at that position.
     */
    public int getCount(){
    	//没有数据的时候返回1
    	return appointCourses.size()==0?appointCourses.size()+1:appointCourses.size();
    }
    
	public Object getItem(int position){
		return appointCourses.get(position);
	}
	
	public long getItemId(int position){
		return position;
	}
	public View getView(final int position, View convertView, ViewGroup parent) {
		DetailViewHolder holder = null;
		
		// First use of a row: the placeholder detail view starts hidden.
		if (convertView == null) {
			holder = new DetailViewHolder(this);
			convertView = this.inflater.inflate(R.layout.appoint_course_item,parent,false);
			holder.extraView = (TextView)convertView.findViewById(R.id.order);
			holder.titleView = (TextView)convertView.findViewById(R.id.title);
			holder.timeView = (TextView)convertView.findViewById(R.id.time);
			holder.valueView = (TextView)convertView.findViewById(R.id.value);
			holder.container = (LinearLayout)convertView.findViewById(R.id.container);
			holder.labelView = (TextView)convertView.findViewById(R.id.label);
			holder.detailView = (TextView)convertView.findViewById(R.id.detail);
			holder.detailView.setVisibility(View.GONE);
			
			convertView.setTag(holder);
			
		} else {
			holder = (DetailViewHolder)convertView.getTag();
		}
		//初始化数据
		if(appointCourses.size() > 0 ){
			
			// A recycled row may have been the empty placeholder, so every data view is made
			// visible again and the detail view hidden.
			holder.detailView.setVisibility(View.GONE);
			holder.titleView.setVisibility(View.VISIBLE);
			holder.timeView.setVisibility(View.VISIBLE);
			holder.valueView.setVisibility(View.VISIBLE);
			holder.labelView.setVisibility(View.VISIBLE);
			holder.extraView.setVisibility(View.VISIBLE);
			
			LogUtil.log("appointCourses.size()="+appointCourses.size()+"----------2>");
			holder.titleView.setText(appointCourses.get(position).getCurriculumName());
			// Seats left is capacity minus bookings, e.g. galleryful 20 and reservation 15 gives
			// 5.
			int num = appointCourses.get(position).getGalleryful() - appointCourses.get(position).getReservation();
			holder.timeView.setText("剩余"+num+"人");
			holder.valueView.setText(DateHelper.formatTimeRange(appointCourses.get(position).getStartDate(),
					appointCourses.get(position).getEndDate()));
			holder.extraView.setOnClickListener(new AppointCourseClickListener(this, position));
			// The start date is compared with epoch milliseconds; once it has passed, the status
			// is written into the bean itself, so it stays 3 in the shared list after this row is
			// drawn.
			if(System.currentTimeMillis() > appointCourses.get(position).getStartDate()){
				appointCourses.get(position).setSubscribeStatus(3);// 如果当前时间大于开课时间
			}
			// A status outside 0 to 3 leaves the label text and colour from the row's previous
			// bind.
			switch(appointCourses.get(position).getSubscribeStatus()){
			case 0:
				holder.labelView.setText("预约");
				holder.labelView.setTextColor(Color.parseColor(statusColors[0]));

				break;
			case 1:
				holder.labelView.setText("取消");
				holder.labelView.setTextColor(Color.parseColor(statusColors[1]));

				break;
			case 2:
				holder.labelView.setText("已满");
				holder.labelView.setTextColor(Color.parseColor(statusColors[2]));

				break;
			case 3:
				holder.labelView.setText("过期");
				holder.labelView.setTextColor(Color.parseColor(statusColors[3]));

				break;
			}
			
			holder.container.setOnClickListener(new PositionClickListener(this, position));
		}else{
			LogUtil.log("appointCourses.size()="+appointCourses.size()+"----------1>");
			holder.detailView.setVisibility(View.VISIBLE);
			holder.titleView.setVisibility(View.GONE);
			holder.timeView.setVisibility(View.GONE);
			holder.valueView.setVisibility(View.GONE);
			holder.labelView.setVisibility(View.GONE);
			holder.extraView.setVisibility(View.GONE);
		}

		return convertView;
	}

}
