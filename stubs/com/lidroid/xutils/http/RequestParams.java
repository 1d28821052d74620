/* Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: a request's parameters and body. */
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RequestParams {
	public final List<NameValuePair> queryParams = new ArrayList<NameValuePair>();
	public HttpEntity bodyEntity;

	public void addQueryStringParameter(String name, String value) {
		queryParams.add(new BasicNameValuePair(name, value));
	}

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}
}
