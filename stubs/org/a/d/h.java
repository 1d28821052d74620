// Stand-in for XCL-Charts' XEnum.CrurveLineStyle, under the mangled name the app's chart views use:
// straight segments or a Bezier curve between the points.
package org.a.d;

public enum h {
	BEELINE, BEZIERCURVE
}
