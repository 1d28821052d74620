// Stand-in for XCL-Charts' chart base class (org.xclcharts.renderer.XChart), under the mangled name the
// app's chart views use; the charts themselves are in org.a.a.
package org.a.d;

public abstract class d_2 {
}
