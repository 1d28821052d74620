/*
 * Tests the dashboard's photo flow and the photo album for member 1, logged in through
 * Member.login. The test never runs a camera, gallery or crop app: it reads the intents the app
 * sends out from phone.outside and answers them by handing results straight to the activity with
 * Phone.result and the activity's request codes. Each step therefore depends on the previous
 * outgoing intent. Uploads are confirmed by counting the memberPhoto collection through
 * Member.stored.
 */
package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.fenriro.beilyton.Phone;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Photos taken or picked, cropped and uploaded into the next slot; the album by day and sharing. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	/**
	 * Returns the most recent intent the app sent outside itself; the list must not be empty.
	 */
	private static Intent outside(Phone phone) {
		return phone.outside.get(phone.outside.size() - 1);
	}

	@Test
	public void pickedAndTakenPhotosAreCroppedUploadedAndFillTheNextSlots() throws Exception {
		Phone phone = Member.login();
		SportDataActivity d = SportDataTest.dashboard(phone);
		assertEquals(2, d.photoCount);
		Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
		phone.click("button_share");
		phone.click("btn_pick_photo");
		assertEquals(Intent.ACTION_PICK, outside(phone).getAction());
		// The pick request is answered with a media Uri; after settling 200 ms the app must pass
		// that same Uri to the crop action.
		Phone.result(d, SportDataActivity.PHOTO_INTENT_PICK, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		phone.settle(200);
		assertEquals("com.android.camera.action.CROP", outside(phone).getAction());
		assertEquals(Uri.parse("content://media/external/images/media/7"), outside(phone).getData());
		// The crop result carries the 150x150 bitmap in the "data" extra, which starts the upload.
		Phone.result(d, SportDataActivity.PHOTO_INTENT_CROP, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		// The collection starts with five photos, so six means this upload arrived; the slot count
		// goes from 2 to 3 and the third image view gets a drawable.
		phone.waitFor("the upload", 10000, () -> Member.stored("memberPhoto").size() == 6);
		assertEquals(3, d.photoCount);
		assertNotNull(((ImageView) phone.view("image_photo_3")).getDrawable());
		List<JsonObject> photos = Member.stored("memberPhoto");
		// Index 5 is the sixth and newest entry, and reading one byte shows that its URL serves
		// content.
		String url = photos.get(5).get("imgUrl").getAsString();
		assertTrue(url, url.startsWith("http://cdn.gym.example/headImg_1_"));
		try (InputStream in = new URL(url).openStream()) {
			assertTrue(in.read() >= 0);
		}

		phone.click("button_share");
		phone.click("btn_take_photo");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, outside(phone).getAction());
		assertEquals(Uri.fromFile(d.photoFile), outside(phone).getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		// The camera writes into photoFile, so the result carries no intent and the crop is asked
		// for that file's Uri.
		Phone.result(d, SportDataActivity.PHOTO_INTENT_TAKE, Activity.RESULT_OK, null);
		phone.settle(200);
		assertEquals(Uri.fromFile(d.photoFile), outside(phone).getData());
		Phone.result(d, SportDataActivity.PHOTO_INTENT_CROP, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		phone.waitFor("the upload", 10000, () -> Member.stored("memberPhoto").size() == 7);
		assertEquals(4, d.photoCount);

		// the next visit shows today's four photos
		phone.back();
		// A fresh dashboard reloads from the server, so four slots show only if both uploads were
		// kept.
		SportDataActivity again = SportDataTest.dashboard(phone);
		assertEquals(4, again.photoCount);
	}

	@Test
	public void albumShowsPhotosByDayAndSharesTheTickedOnes() {
		Phone phone = Member.login();
		SportDataTest.dashboard(phone);
		phone.click("layout_album");
		PhotoAlbumActivity album = phone.waitFor(PhotoAlbumActivity.class);
		phone.waitFor("days", 5000, () -> album.dayAlbums != null);
		assertEquals(4, album.dayAlbums.size());
		phone.click("ll_share_photo_button");
		// Sharing with nothing ticked only shows a toast; two photos are ticked next.
		assertEquals("至少选择一张图片", phone.lastToast());
		Member.all(phone, "ib_select").get(0).performClick();
		Member.all(phone, "ib_select").get(1).performClick();
		phone.click("ll_share_photo_button");
		// The share goes out as a chooser whose wrapped send intent holds the text, ending with
		// the ticked ids joined by "-".
		Intent send = outside(phone).getParcelableExtra(Intent.EXTRA_INTENT);
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// today's photos, newest first: 2 then 1
		assertTrue(text, text.endsWith("http://api.gym.example/share/sharePhoto?ids=2-1"));
		Member.all(phone, "iv_photo").get(2).performClick();
		phone.waitFor(MemberViewPicActivity.class);
		phone.click("image");
		phone.waitFor(PhotoAlbumActivity.class);
	}
}
