/* Stand-in for ShareSDK (cn.sharesdk.framework), which no registry serves: a share target and what is shared to it. */
package cn.sharesdk.framework;

import android.content.Context;

public class Platform {
	private final Context context;
	private final String name;

	public Platform(Context context, String name) {
		this.context = context;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Context getContext() {
		return context;
	}

	public static class ShareParams {
		private String text;

		public void setText(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}
	}
}
