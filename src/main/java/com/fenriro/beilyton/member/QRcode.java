/*
 * Shows a member's card number as text and as a QR code, and closes with a slide animation when
 * the layout is tapped. readCardNumber takes the number from the cardNumber extra and registers a
 * global-layout listener on the image view, built with this activity. onCreate then calls
 * showQrCode with qrWidth and qrHeight, which nothing in this file sets, so they are 0 at that
 * point: no bitmap is drawn, but the text is set.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;

import java.util.Hashtable;

public class QRcode extends Activity implements View.OnClickListener {
	ImageView qrImageView;
	RelativeLayout qrLayout;
	TextView cardNumberText;

	private String cardNumber;
	int qrWidth;
	int qrHeight;

	private void readCardNumber() {
		// The starting intent must carry extras, since getString is called on them directly.
		cardNumber = getIntent().getExtras().getString("cardNumber");
		qrImageView.getViewTreeObserver().addOnGlobalLayoutListener(
				new QrcodeLayoutListener(this));
	}

	/**
	 * The bitmap is drawn only for a non-empty card number and a width above 10 pixels; the card
	 * number text is set in every case.
	 */
	void showQrCode(int qrWidth, int qrHeight) {
		if (!TextUtils.isEmpty(cardNumber)) {
			if (qrWidth > 10) {
				qrImageView.setImageBitmap(createQrBitmap(cardNumber, qrWidth,
						qrHeight));
			}
		}
		cardNumberText.setText(cardNumber);
	}

	private void initViews() {
		qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
		cardNumberText = (TextView) findViewById(R.id.tv_qr_card_number);
		qrLayout = (RelativeLayout) findViewById(R.id.rl_qr);
	}

	private void bindListeners() {
		qrLayout.setOnClickListener(this);
	}

	/**
	 * 生成二维码Bitmap
	 * 
	 * @param content
	 *            内容
	 * @param width
	 *            宽
	 * @param height
	 *            高
	 */
	public Bitmap createQrBitmap(String content, int width, int height) {
		try {
			// 判断内容是否为空
			if (content == null || "".equals(content) || content.length() < 1) {
				return null;
			}
			Hashtable<com.google.zxing.EncodeHintType, Object> hints = new Hashtable<com.google.zxing.EncodeHintType, Object>();
			// The UTF-8 hint tells the encoder which character set to use for the content.
			hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
			// 生成二维矩阵,编码时指定大小
			com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width,
					height, hints);
			// 二维矩阵转为一维像素数组
			int[] pixels = new int[width * height];

			// Row-major copy: cell (x, y) goes to index y*width + x, so with width 200, cell (3,
			// 2) lands at 403. Set cells become opaque black and the rest opaque white.
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = 0xff000000;
					}
					else
						pixels[y * width + x] = 0xffffffff;
					
				}

			}

			Bitmap bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			// The stride equals width because pixels is packed row by row with no padding.
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (com.google.zxing.WriterException e) {
			e.printStackTrace();
		}
		return null;

	}

	public void onClick(View v) {
		finish();
		// The exit animation is applied right after finish so that the closing transition uses it.
		overridePendingTransition(R.anim.activity_in_left, R.anim.activity_out_right);
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qr_code);
		initViews();
		bindListeners();
		readCardNumber();
		showQrCode(qrWidth, qrHeight);
	}
}
