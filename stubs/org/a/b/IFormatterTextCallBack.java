// Stand-in for XCL-Charts' org.xclcharts.common.IFormatterTextCallBack (the app never names it): turns a
// point's value into the label drawn beside it.
package org.a.b;

public interface IFormatterTextCallBack {
	String textFormatter(String value);
}
