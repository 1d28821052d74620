package com.fenriro.beilyton.adapter;

import android.widget.TextView;

final class CheckTaskViewHolder {
    TextView nameView;//名称
    TextView statusView;//状态
    TextView dateView;//日期
    TextView remarkView;//备注
}
