/*
 * Uploads the user's head image as a multipart POST on whatever thread runs it, then reports back
 * to MyActivity through its uploadHandler. The form carries employeeId and clubId from preferences
 * plus the JPEG read from the image cache directory, recompressed at quality 75. A 200 response
 * whose JSON has a success key sends a message with uploadPicture set to success; any exception
 * sends an empty message with no uploadPicture entry. The HTTP client's connection manager is shut
 * down in every case through the finally block.
 */
package moudle.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;

import com.fenriro.beilyton.utils.PrefsUtil;

import config.CacheUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

class HeadImageUploader implements Runnable {
	final MyActivity activity;
	
	HeadImageUploader(final MyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		BitmapDrawable bitDraw = (BitmapDrawable) activity.headImage.getDrawable();
		Bitmap bitmap = bitDraw.getBitmap();
		String urlStr = CacheUtils.baseUrl+"/appChooseEmployee/changeImageFile";
        HttpClient httpclient = new DefaultHttpClient();         
        String result = null; 
       	HttpPost httpPost = new HttpPost(urlStr); 
        MultipartEntity mpEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);  
        try {
        	StringBody employeeId = new StringBody(PrefsUtil.getEmployeeId(activity.context)+"");
            StringBody clubId = new StringBody(PrefsUtil.getClubId(activity.context)+"");
            mpEntity.addPart("employeeId", employeeId);  
            mpEntity.addPart("clubId", clubId);  
            // The bitmap taken from the ImageView is replaced here, so the bytes sent come from
            // headImg.jpg on disk; if that file cannot be decoded, decodeFile returns null and
            // compress throws into the catch.
            bitmap = BitmapFactory.decodeFile(CacheUtils.imageDir + "headImg.jpg");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            byte[] byteArray=baos.toByteArray();
            ByteArrayBody fileBody = new ByteArrayBody(byteArray,CacheUtils.imageDir+"headImg.jpg");
            // The bitmap is recycled once its JPEG bytes are held in byteArray, since nothing
            // below reads it again.
            bitmap.recycle();
            mpEntity.addPart("files", fileBody);  
            httpPost.setEntity(mpEntity); 
            
            HttpResponse response = httpclient.execute(httpPost);  
            
            System.out.println("request---"+httpPost.getURI());
   			// The body is read fully before the status is checked, so the content is consumed for
   			// every status and the entity's stream is already drained further down.
   			BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
   			StringBuilder sb = new StringBuilder();
   			String line;
   			while ((line = in.readLine()) != null) {
   				sb.append(line);
   			}
   			in.close();
   			//解析返回的json串为键值对集合
   			System.out.println("****"+ response.getStatusLine().getStatusCode());
   			if (response.getStatusLine().getStatusCode() == 200) { //返回码
                HttpEntity entity = response.getEntity();  
                if (entity != null) {            
                	 // 响应流已在上面读完，直接使用读到的内容
                	 result = sb.toString(); 
                	 JSONObject jsonObject = new JSONObject(result);
                	 System.out.println("---"+jsonObject);
            	 	// getString throws JSONException when success is absent, so that case ends in
            	 	// the catch and sends the empty message rather than skipping quietly.
            	 	if( jsonObject.getString("success")!=null){
            	 		String save = jsonObject.getString("success");
            	 		Message msg = new Message();
                		Bundle bundle = new Bundle();
						bundle.putString("uploadPicture", "success");
						msg.setData(bundle);
						activity.uploadHandler.sendMessage(msg);
            	 	}
            	}  
            }  
		} catch (Exception e) {
			e.printStackTrace();
			Message msg = new Message();
			activity.uploadHandler.sendMessage(msg);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
	}
}
