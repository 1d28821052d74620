/*
 * Shows a panel of share targets and, on a click, opens a ShareSDK one-key share for the matching
 * platform. onCreate initializes ShareSDK before initViews, which wires every target to this
 * activity as click listener and writes a bundled drawable to external storage as shareImage.jpg.
 * showShareDialog then points the share's image path, image URL and file path at that saved file,
 * so the image must have been written before any share is opened.
 */
package moudle.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenriro.beilyton.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SharePageActivity extends Activity implements View.OnClickListener{
	private RelativeLayout weixinLayout;
	private RelativeLayout qqLayout;
	private RelativeLayout qzoneLayout;
	private RelativeLayout weboLayout;
	private RelativeLayout tencentLayout;
	/**
	 * Root of external storage with a trailing slash, so saveDir plus imageName forms the full
	 * image path.
	 */
	String saveDir = Environment.getExternalStorageDirectory()+"/";
	String imageName = "shareImage.jpg";

	private void initViews() {
		((LinearLayout) findViewById(R.id.cancel_share_layout)).setOnClickListener(this);
		qqLayout = (RelativeLayout) findViewById(R.id.qq_layout);
		qqLayout.setOnClickListener(this);
		qzoneLayout = (RelativeLayout) findViewById(R.id.qzone_layout);
		qzoneLayout.setOnClickListener(this);
		weboLayout = (RelativeLayout) findViewById(R.id.webo_layout);
		weboLayout.setOnClickListener(this);
		tencentLayout = (RelativeLayout) findViewById(R.id.tencent_layout);
		tencentLayout.setOnClickListener(this);
		weixinLayout = (RelativeLayout) findViewById(R.id.weixin_layout);
		weixinLayout.setOnClickListener(this);
		int imageId = R.drawable.studio_img02;
		Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), imageId);
		saveShareImage(bitmap);
	}
	/**
	 * silentShare true skips the share edit screen; a non-null platformName restricts the share to
	 * that single platform, and null leaves the platform choice open.
	 */
	private void showShareDialog(boolean silentShare, String platformName, boolean finishShareActivity) {
		OnekeyShare onekeyShare = new OnekeyShare();
		onekeyShare.setNotification(R.drawable.ic_launcher, getApplicationContext().getString(R.string.app_name));
		// 分享时Notification的图标和文字
		onekeyShare.setAddress("12345678901"); //分享短信的号码和邮件的地址
		onekeyShare.setTitle(getApplicationContext().getString(R.string.share)); // 分享标题
		onekeyShare.setTitleUrl("http://www.shareapp.example"); // 标题的超链接
		onekeyShare.setText(getApplicationContext().getString(R.string.shara_players)); //分享文本
		onekeyShare.setImagePath(saveDir+imageName); //分享本地的图片
		onekeyShare.setImageUrl(saveDir+imageName);// 网络图片的url
		onekeyShare.setUrl("http://www.shareapp.example");// 微信分享时需要，点击图片调用的超链接
		onekeyShare.setFilePath(saveDir+imageName); // 分享本地的文件
		onekeyShare.setComment(getApplicationContext().getString(R.string.comment));
		onekeyShare.setSite(getApplicationContext().getString(R.string.app_name));
		onekeyShare.setSiteUrl("http://www.shareapp.example");// 站点地址 (非微信使用)
		onekeyShare.setVenueName("示例场馆");// 所用的OauthConsumer如果分享地点时需要。
		onekeyShare.setVenueDescription("This is a beautiful place!"); //分享地点的描述
		onekeyShare.setSilent(silentShare);  //是否不显示编辑分享界面
		if (platformName != null) {
			onekeyShare.setPlatform(platformName);
		}  //分享平台的名称，只分享到此平台
		onekeyShare.setDialogMode();   //设置为对话框显示
		onekeyShare.disableSSOWhenAuthorize();
		//关闭sso授权
		onekeyShare.setShareContentCustomizeCallback(new ShareContentCallback());
		onekeyShare.show(getApplicationContext());
	}
	/**
	 * Writes btp as JPEG at quality 80 to saveDir plus imageName, overwriting any earlier copy;
	 * file errors are printed and swallowed, leaving the share to point at whatever file already
	 * exists.
	 */
	public void saveShareImage(Bitmap btp) {
		File f = new File(saveDir);
		try {
			if(!f.exists()){
				f.mkdir();
				f.createNewFile();
			}
			File file = new File(saveDir+imageName);
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			try {
				btp.compress(Bitmap.CompressFormat.JPEG, 80, bos);
				if(new File(saveDir+imageName).exists()){
					Bitmap bm = BitmapFactory.decodeFile(saveDir+imageName);
				}
				bos.flush();
			} finally {
				bos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	@Override
	public void onClick(View v) {
		// Every platform view shares this listener and is told apart by view id; only Wechat is
		// shared with the editor visible, the rest silently.
		switch (v.getId()) {
		case R.id.cancel_share_layout:
			this.finish();
			break;
		case R.id.webo_layout:
			showShareDialog(true, "SinaWeibo", false);
			break;
		case R.id.tencent_layout:
			showShareDialog(true, "TencentWeibo", false);
			break;
		case R.id.qzone_layout:
			showShareDialog(true, "QZone", false);
			break;
		case R.id.qq_layout:
			showShareDialog(true, "QQ", false);
			break;
		case R.id.weixin_layout:
			showShareDialog(false, "Wechat", false);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_share_app);
		// ShareSDK is initialized before initViews because the share dialogs opened from its click
		// targets rely on the SDK.
		ShareSDK.initSDK(this);
		initViews();
	}
}
