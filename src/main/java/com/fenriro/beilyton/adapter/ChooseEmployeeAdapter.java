package com.fenriro.beilyton.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ChooseImployeeBean;

import java.util.List;

/**
 * Checkable employee list with a "#A-Z" section index. Row 0 works as select-all through
 * ChooseEmployeeCheckListener.
 */
public class ChooseEmployeeAdapter extends BaseAdapter implements SectionIndexer {

	Context context;
	List<ChooseImployeeBean> employees;
	/**
	 * Section 0, "#", stands for names starting with a digit. Sections 1 to 26 are A to Z.
	 */
	private String indexLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	public ChooseEmployeeAdapter(Context context, List<ChooseImployeeBean> employees) {
		super();
		this.context = context;
		this.employees = employees;
	}

	@Override
	public int getCount() {
		return employees.size();
	}

	@Override
	public Object getItem(int position) {
		return employees.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getPositionForSection(int section) {
		// Treats section as an index into indexLetters and walks back toward "#". For each letter
		// it returns the list index of the first employee whose pinyin starts with it, with digits
		// 0-9 counting for "#". It returns 0 if nothing matches. Every pinyin name must be
		// non-empty and section must be under 27, or charAt throws.
		for (int i = section; i >= 0; i--) {
			for (int j = 0; j < getCount(); j++) {
				if (i == 0) {
					// For numeric section
					for (int k = 0; k <= 9; k++) {
						if (String.valueOf(employees.get(j).getPinyinName().charAt(0)).equals(String.valueOf(k)))
							return j;
					}
				} else {
					if (String.valueOf(employees.get(j).getPinyinName().charAt(0)).equals(String.valueOf(indexLetters.charAt(i))))
						return j;
				}
			}
		}
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		
		// Returns the index in indexLetters of the first pinyin letter of the employee at
		// position, or 0 ("#") for digits and anything not found. Every pinyin name must be
		// non-empty, or charAt throws.
		int section = indexLetters.indexOf(employees.get(position).getPinyinName().charAt(0));
		return section > 0 ? section : 0;
	}

	@Override
	public Object[] getSections() {
		String[] sections = new String[indexLetters.length()];  
        for (int i = 0; i < indexLetters.length(); i++)  
        {  
            sections[i] = String.valueOf(indexLetters.charAt(i));  
        }  
        return sections;  
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChooseEmployeeViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.chooseemployee_item_layout, null);
			holder = new ChooseEmployeeViewHolder();
			holder.nameText = (TextView)convertView.findViewById(R.id.employee_name_choose);
			holder.checkBox = (ImageView)convertView.findViewById(R.id.check_choose);
			convertView.setTag(holder);
		} else {
			holder = (ChooseEmployeeViewHolder) convertView.getTag();
		}
		// The position tag tells the click listener which employee this checkbox belongs to. It is
		// reset on each bind because rows are recycled.
		holder.checkBox.setTag(position);
		if (employees.get(position).isChecked()) {
			holder.checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.item_choose_1));
		} else {
			holder.checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.item_choose_0));
		}
		holder.nameText.setText(employees.get(position).getNickName());
		holder.checkBox.setOnClickListener(new ChooseEmployeeCheckListener(this));
		return convertView;
	}

}
