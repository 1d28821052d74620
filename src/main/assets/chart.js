// Draws what the app hands its chart page: plot(series, labels) keeps the data, createChart() draws it on the
// page's canvas as bars or as a line, each value over its point and its label under it. Null values are left out.
var values = [], labels = [];

function plot(series, names) {
	values = series[0] || [];
	if (names) {
		labels = names;
	}
}

function draw(kind, unit) {
	var canvas = document.getElementById('chart');
	var g = canvas.getContext('2d');
	var w = canvas.width = window.innerWidth, h = canvas.height = window.innerHeight;
	var top = 24, bottom = h - 24, step = w / Math.max(values.length, 1);
	var shown = values.filter(function (v) { return v !== null; });
	var max = Math.max.apply(null, shown.concat([0])), min = kind === 'bar' ? 0 : Math.min.apply(null, shown.concat([max]));
	var span = max - min || 1;
	function y(v) { return bottom - (v - min) / span * (bottom - top - 16); }
	g.clearRect(0, 0, w, h);
	g.font = '12px sans-serif';
	g.textAlign = 'center';
	g.strokeStyle = g.fillStyle = '#32B492';
	g.lineWidth = 2;
	g.beginPath();
	var started = false;
	for (var i = 0; i < values.length; i++) {
		var x = step * (i + 0.5), v = values[i];
		g.fillStyle = '#999999';
		g.fillText(labels[i] || '', x, h - 6);
		if (v === null) {
			continue;
		}
		g.fillStyle = '#32B492';
		if (kind === 'bar') {
			g.fillRect(x - step / 4, y(v), step / 2, bottom - y(v));
		} else {
			started ? g.lineTo(x, y(v)) : g.moveTo(x, y(v));
			started = true;
			g.fillRect(x - 3, y(v) - 3, 6, 6);
		}
		g.fillText(v + unit, x, y(v) - 6);
	}
	g.stroke();
}
