/*
 * Shows the member's photo album as a pull-to-refresh list and lets the member share the photos
 * they select. onCreate finds the views, attaches the listeners and calls loadPhotos. loadPhotos
 * sends a GET for one page of five items, with the current page and the member id from PrefsUtil,
 * and hands this activity to PhotoAlbumCallback. The fields dayAlbums, page, refreshing and
 * loadingMore are package-visible, so that callback and the refresh and scroll listeners, which
 * also receive this activity, can reach them. refreshList then pushes dayAlbums into the adapter.
 * For sharing, the ids of the selected photos are joined and used to build the share dialog's
 * links.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.PhotoAlbumAdapter;
import com.fenriro.beilyton.bean.PhotoAlbumResultBean;
import com.fenriro.beilyton.bean.PhotoAlbumResultBean.DayPhotoAlbum;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends Activity implements View.OnClickListener {
	private ListView listView;
	private PhotoAlbumAdapter adapter;
	/**
	 * Singleton loader, initialised in initViews and handed to the adapter so list rows can load
	 * their images through it.
	 */
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private PullToRefreshView refreshView;
	private LinearLayout backLayout;
	private LinearLayout shareButton;
	Context context;
	private String shareImageUrl;
	/**
	 * Hyphen-joined ids of the selected photos; onClick sets it before showShareDialog reads it to
	 * build every share link.
	 */
	private String picIds;
	int listSize;
	PhotoAlbumResultBean albumResult;
	List<DayPhotoAlbum> dayAlbums;
	boolean refreshing =false;
	boolean loadingMore=false;
	/**
	 * 1-based page number sent as the page query parameter; nothing in this file changes it after
	 * the initial 1.
	 */
	int page =1;
	int dataCount;
	
    private void initViews(){
    	context = this;
    	imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    	// init runs each time the activity is created, with the default configuration for this
    	// context, before any adapter can use the loader.
    	imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));
    	listView = (ListView)findViewById(R.id.ll_share_photo_grid);
    	backLayout=(LinearLayout)findViewById(R.id.ll_abstract_back);
    	refreshView = (PullToRefreshView)findViewById(R.id.pull_to_refresh);
    	shareButton = (LinearLayout)findViewById(R.id.ll_share_photo_button);
	}
    
    /**
     * The title link, link and site link all point at the share page for picIds, so picIds must be
     * set before this is called, as onClick does; url becomes the shared image and shareText the
     * body.
     */
    private void showShareDialog(String shareText,String url,String shareTitle){
    	OnekeyShare oks = new OnekeyShare();
    	oks.setNotification(R.drawable.app_icon, context.getString(R.string.app_name));
    	oks.setAddress("1234567890");
    	oks.setTitle(shareTitle);
    	LogUtil.log(" picIds:"+"http://api.gym.example/share/sharePhoto?ids="+picIds);
    	oks.setTitleUrl("http://api.gym.example/share/sharePhoto?ids="+picIds);
    	oks.setText(shareText);
    	LogUtil.log("imgUrl:" + url);	             
    	oks.setImageUrl(url);
    	oks.setUrl("http://api.gym.example/share/sharePhoto?ids="+picIds);
    	oks.setComment(context.getString(R.string.share));
    	oks.setSite(context.getString(R.string.app_name));
    	oks.setSiteUrl("http://api.gym.example/share/sharePhoto?ids="+picIds);
    	oks.setVenueName("搜所");
    	oks.setVenueDescription("This is a beautiful place!");
    	oks.setSilent(true);
    	oks.setDialogMode();
    	oks.disableSSOWhenAuthorize();
    	oks.setShareContentCustomizeCallback(new TwitterShareCustomizer());
    	oks.show(context);
    }
    
    private void bindListeners(){
    	backLayout.setOnClickListener(this);  	
    	refreshView.setOnRefreshListener(new PhotoAlbumRefreshListener(this));
    	listView.setOnScrollListener(new PhotoAlbumScrollListener(this));
    	shareButton.setOnClickListener(this);
    }
    
    /**
     * 读取后台数据
     */
    void loadPhotos(){
    	// A new client is built on each call; page size is fixed at five, and the 500 ms cache
    	// expiry bounds how long a repeated GET to the same URL may be answered from cache.
    	com.lidroid.xutils.HttpUtils client = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("memberId",""+ PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("page",""+page);
		params.addQueryStringParameter("perPage","5");
		client.configCurrentHttpCacheExpiry(500L);
		client.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, "http://api.gym.example/memberPhoto/list", params,
				new PhotoAlbumCallback(this));
    }
	
	/**
	 * Hides the pull-to-refresh spinner; refreshing is raised while setRefreshing(false) runs and
	 * lowered right after, so it always ends false.
	 */
	void stopRefresh(){
		refreshing = true;
		refreshView.setRefreshing(false);
		refreshing = false;
	}
	
    /**
     * On first use this creates the adapter and attaches it; after that it calls setItems. A null
     * dayAlbums is replaced by an empty list first, so the adapter is never given null. listSize
     * is updated only when the list was already present, and loadingMore is cleared on both paths.
     */
    void refreshList(){
    	if (dayAlbums != null) {
			listSize  = dayAlbums.size();
			LogUtil.log("clubListInfos not null");
			if (adapter == null) {
				adapter = new PhotoAlbumAdapter(context, dayAlbums,imageLoader);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(dayAlbums);
			}
		} else {
			dayAlbums = new ArrayList<DayPhotoAlbum>();
			if (adapter == null) {
				adapter = new PhotoAlbumAdapter(context, dayAlbums,imageLoader);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(dayAlbums);
			}
		}
    		loadingMore = false;
    }
    
    /**
     * Walks each day's photos in order, appending each selected id followed by a hyphen, then
     * drops the last hyphen: selected ids 12 and 40 give "12-40", and no selection gives "".
     * dayAlbums must be non-null here, which holds once refreshList has run.
     */
    private String collectSelectedIds(){
    	StringBuilder sb = new StringBuilder();
    	for(DayPhotoAlbum dayPhotoAlbum : dayAlbums){
    		LogUtil.log("dayphotoAlbums size:" +dayAlbums.size());
    		for(int i=0;i<dayPhotoAlbum.getMemberPhoto().size();i++){
    			LogUtil.log("dayPhotoAlbum.getMemberPhoto().size() :" +dayPhotoAlbum.getMemberPhoto().size());
    			if(dayPhotoAlbum.getMemberPhoto().get(i).isSelected()){
    				LogUtil.log("isSelected");
    				sb.append(dayPhotoAlbum.getMemberPhoto().get(i).getId()+"-");
    			}
    		}
    	}
    	if(sb.length()>0)
    	return sb.substring(0, sb.length()-1);
    	else
    		return "";
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_abstract_back:
				finish();
				break;
			case R.id.ll_share_photo_button:
				picIds = collectSelectedIds();
				LogUtil.log("picIds :" + picIds);
				// With nothing selected, only a toast is shown and no share dialog opens.
				if(TextUtils.isEmpty(picIds)){
					ToastUtils.showToast(context, "至少选择一张图片");
				} else{
					shareImageUrl ="http://cdn.gym.example/share_image.jpg";
					showShareDialog("线条超赞，快去围观！", shareImageUrl,"我在健身圈晒了健身照");
				}
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_album);
		// initViews must run before bindListeners, which attaches listeners to the views it looks
		// up.
		initViews();
		bindListeners();
		//读取后台数据
		loadPhotos();

	}
}
