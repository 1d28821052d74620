/*
 * Holds the six views of one challenge row. They are looked up once when ChallengeAdapter inflates
 * the row and reused through the view tag, so later binds only set content.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

/**
 * 挑战界面viewholder
 */
public final class ChallengeViewHolder {
    final ChallengeAdapter adapter;

    public ChallengeViewHolder(ChallengeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 头像
     */
    public CircleImageView avatarView;

    /**
     * 名字
     */
    public TextView nameView;

    /**
     *性别
     */
    public TextView genderView;

    /**
     * 年龄
     */
    public TextView ageView;

    /**
     * 签名
     */
    public TextView signView;

    /**
     * 响应按钮
     */
    public TextView actionView;

}
