/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: the Apache HttpClient request HttpUtils
 * sends. GET parameters go in the query string; POST parameters make a form body unless a body entity is set (then
 * they stay in the query string).
 */
package com.lidroid.xutils.http.client;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.utils.URIBuilder;

import com.lidroid.xutils.http.RequestParams;

public class HttpRequest extends HttpEntityEnclosingRequestBase {

	public enum HttpMethod {
		GET, POST
	}

	private final HttpMethod method;

	public HttpRequest(HttpMethod method, String url, RequestParams params)
			throws URISyntaxException, UnsupportedEncodingException {
		this.method = method;
		URIBuilder uri = new URIBuilder(url);
		if (params != null && method == HttpMethod.POST && params.bodyEntity == null) {
			setEntity(new UrlEncodedFormEntity(params.queryParams, "UTF-8"));
		} else if (params != null) {
			uri.addParameters(params.queryParams);
			setEntity(params.bodyEntity);
		}
		setURI(uri.build());
	}

	@Override
	public String getMethod() {
		return method.name();
	}
}
