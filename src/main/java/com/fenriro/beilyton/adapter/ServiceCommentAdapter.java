/*
 * Shows a single rating row with three rating bars and a submit button, and posts the scores to
 * the evaluation service. The three score fields start at -1 and are read by the submit listener.
 * A low score makes that listener call showCommentDialog, which keeps its dialog in the dialog
 * field so the cancel listener and the response callback can dismiss it. submitComment sends the
 * request, and CommentResponseCallback stores the parsed reply in response and calls the listener
 * on success.
 */
package com.fenriro.beilyton.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.bean.TodayServiceCommentBean;
import com.fenriro.beilyton.utils.DisplayUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class ServiceCommentAdapter extends BaseAdapter
{
    private LayoutInflater inflater;

    Context context;
    /**
     * -1 marks a score as not yet rated; the submit listener refuses to send while any score is
     * still -1.
     */
    float environmentScore = -1, courseScore = -1, serviceScore = -1;
    /**
     * Holds the most recently shown comment dialog, or null before the first one.
     */
    Dialog dialog;
    Callback listener;

    public ServiceCommentAdapter(Context context, Callback listener)
    {
        this.context = context;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        // The adapter always has exactly one row, the rating form.
        return 1;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        FeedbackViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new FeedbackViewHolder(this);
            convertView = inflater.inflate(R.layout.item_service_comment, parent, false);
            viewHolder.submitButton = (Button) convertView
                    .findViewById(R.id.today_comment_submit_button);
            viewHolder.ratingBarOne = (RatingBar) convertView
                    .findViewById(R.id.comment_environment_ratingbar);
            viewHolder.ratingBarTwo = (RatingBar) convertView
                    .findViewById(R.id.comment_course_content_ratingbar);
            viewHolder.ratingBarThree = (RatingBar) convertView
                    .findViewById(R.id.comment_service_attitude_ratingbar);
            viewHolder.textOne = (TextView) convertView
                    .findViewById(R.id.comment_environment_text);
            viewHolder.textTwo = (TextView) convertView
                    .findViewById(R.id.comment_course_content_text);
            // This is registered only when the row is inflated, and the listener removes itself
            // after the first layout pass.
            viewHolder.textOne.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new EnvironmentWidthListener(this, viewHolder));
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (FeedbackViewHolder) convertView.getTag();
        }

        // Listeners are set on every call, not only on inflation, so a recycled row gets fresh
        // listeners bound to its own holder.
        viewHolder.ratingBarOne
                .setOnRatingBarChangeListener(new RatingChangeListener(this, viewHolder));
        viewHolder.ratingBarTwo
                .setOnRatingBarChangeListener(new RatingChangeListener(this, viewHolder));
        viewHolder.ratingBarThree
                .setOnRatingBarChangeListener(new RatingChangeListener(this, viewHolder));
        viewHolder.submitButton.setOnClickListener(new CommentSubmitClickListener(this));
        return convertView;
    }

    final void showCommentDialog()
    {

        // Each call builds a new dialog and replaces the dialog field, so dismiss calls reach the
        // latest one.
        dialog = new Dialog(context, R.style.comment_dialog_style);
        View view = View.inflate(context, R.layout.dialog_comment, null);
        EditText editText = (EditText) view.findViewById(R.id.comment_editText);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        Button cancelBtn = (Button) view
                .findViewById(R.id.comment_cancel_button);
        Button submitButton = (Button) view
                .findViewById(R.id.comment_subimt_button);

        cancelBtn.setOnClickListener(new CommentDialogCancelListener(this));
        submitButton.setOnClickListener(new FeedbackSubmitListener(this, editText));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow
                .getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        int[] screenSize = DisplayUtil.getScreenSize(context);
        // The dialog takes 90% of the first screen-size value, so 1080 gives 972; the cast drops
        // any fraction.
        lp.width = (int) (screenSize[0] * 0.9);
        lp.alpha = 1f;
        dialogWindow.setAttributes(lp);

        // Touching outside does not close the dialog, so a stray tap cannot dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Parsed reply to the last submission, written by CommentResponseCallback.
     */
    NewBaseBean response;

    public void submitComment(int memberId, float clubEnvScore, float courseContentScore,
                              float attributeScore, String comment)
    {

        HttpUtils httpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        // The bean carries the member id, the three scores and the comment text, and Gson
        // serializes it into the JSON body.
        TodayServiceCommentBean bean = new TodayServiceCommentBean();

        StringEntity entity = null;

        bean.setMemberId(memberId);
        bean.setClubEnvScore(clubEnvScore);
        bean.setCourseContentScore(courseContentScore);
        bean.setAttributeScore(attributeScore);
        bean.setComment(comment);

        String jsonString = new Gson().toJson(bean);

        LogUtil.log("comment" + jsonString);

        try
        {
            // The body is encoded as UTF-8, which keeps non-ASCII comment text intact.
            entity = new StringEntity(jsonString, "UTF-8");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        entity.setContentType("application/json");
        params.setBodyEntity(entity);
        httpClient.configCurrentHttpCacheExpiry(500L);
        // The POST runs asynchronously, and CommentResponseCallback handles the reply on this
        // adapter.
        httpClient.send(HttpMethod.POST, "http://api.club-service.example/evaluate/add", params,
                new CommentResponseCallback(this));
    }
}
