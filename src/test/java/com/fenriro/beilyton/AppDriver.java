package com.fenriro.beilyton;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app from its launcher and plays the steps of the script named by -Dscript, one a line:
 * type ID TEXT, click ID-OR-TEXT, longclick ID-OR-TEXT, pick LIST-ID POSITION, swipe [PAGER-ID], swipeback
 * [PAGER-ID], back, wait MS, answer FILE (the gallery, camera or crop screen outside the app gives back this
 * picture); # starts a comment. After each step it prints the screen and saves its picture
 * under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script");
		Phone phone = new Phone();
		phone.launch();
		int n = 0;
		report(phone, n++, "start");
		if (script == null) {
			return;
		}
		for (String line : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] w = line.split("\\s+", 3);
			switch (w[0]) {
			case "type":
				phone.type(w[1], w.length > 2 ? w[2] : "");
				break;
			case "click":
				phone.click(line.substring(6).trim());
				break;
			case "longclick":
				phone.longClick(line.substring(10).trim());
				break;
			case "pick":
				phone.pick(w[1], Integer.parseInt(w[2]));
				break;
			case "swipe":
				phone.swipe(w.length > 1 ? w[1] : null, true);
				break;
			case "swipeback":
				phone.swipe(w.length > 1 ? w[1] : null, false);
				break;
			case "back":
				phone.back();
				break;
			case "answer":
				Uri output = phone.outside.get(phone.outside.size() - 1).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				if (output != null) {
					Files.copy(new File(w[1]).toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				Phone.result(phone.top(), phone.outsideRequestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(w[1])))
						.putExtra("data", BitmapFactory.decodeFile(w[1])));
				break;
			case "wait":
				phone.settle(Long.parseLong(w[1]));
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + line);
			}
			phone.settle(1000);
			report(phone, n++, line);
		}
	}

	private static void report(Phone phone, int n, String step) throws Exception {
		File png = new File("target/screens", String.format("%02d.png", n));
		phone.picture(png);
		System.out.println("\n## " + n + ": " + step + "\n" + phone.screen() + "\npicture: " + png);
	}
}
