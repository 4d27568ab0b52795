/*
 * Shows product reviews in a list, one row per comment entry held in the base adapter's dataSet,
 * with avatar, nickname, HTML comment text and a star rating. getView reuses rows through a holder
 * kept in the view tag. The comment text is shown at once, then parsed again on a background
 * thread that fetches the embedded images. The rebuilt text goes back to the main thread through
 * post, and the text view's tag tells that step whether the row still shows the same comment.
 * selectItem is only stored and returned here.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.ShopDetailsBean;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;
import com.veldedex.luluzhuan.utils.RatingBarView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShoppingDetailsAdapter extends BaseListViewAdapter<ShopDetailsBean.CommentListBean> {
    private Context context;
    private int selectItem = 0;

    public ShoppingDetailsAdapter(Context context) {
        this.context = context;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so lookups run only once per
        // inflated row.
        if (null != view) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.item_user_pingjia, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        ShopDetailsBean.CommentListBean data = dataSet.get(i);
        // A null entry skips all binding, so a recycled row keeps whatever it showed before.
        if (null != data) {
            ImageHelper.getInstance()
                    .displayDefinedImage(data.getHead_image_url(), viewHolder.civ,
                            R.mipmap.app_default_icon, R.mipmap.app_default_icon);
            viewHolder.user_name.setText(data.getNick_name());
            final String content = data.getContent();
            final TextView commentTv = viewHolder.comment_tv;
            // The tag is rewritten on every bind, including the empty case below, so it always
            // names the comment the row shows now; a thread started for an earlier comment no
            // longer matches it.
            commentTv.setTag(content);
            if (!TextUtils.isEmpty(content)) {
                // The text shows at once. Images embedded in the comment HTML are loaded from their
                // URLs on a background thread, since the main thread may not touch the network, and
                // the row takes them only while it still shows this comment.
                commentTv.setText(Html.fromHtml(content));
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Html calls this getter once per image tag, on this worker thread, and
                        // each call blocks until its download ends.
                        final Spanned sp = Html.fromHtml(content, new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                Drawable d = null;
                                InputStream is = null;
                                try {
                                    is = (InputStream) new URL(source).getContent();
                                    d = Drawable.createFromStream(is, "src");
                                    // Without bounds the drawable has zero size and would not
                                    // show; here it keeps its own pixel size. A null result from
                                    // createFromStream fails here and falls into the catch below.
                                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                                } catch (Exception e) {
                                    // Any failure, whether a bad URL, a network error or
                                    // unreadable data, gives a null drawable for that image, and
                                    // the other images still load.
                                    return null;
                                } finally {
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }
                                return d;
                            }
                        }, null);
                        commentTv.post(new Runnable() {
                            @Override
                            public void run() {
                                // The span is applied only if the row was not rebound in the
                                // meantime, e.g. a row scrolled from comment A to comment B drops
                                // the result for A.
                                if (content.equals(commentTv.getTag())) {
                                    commentTv.setText(sp);
                                }
                            }
                        });
                    }
                }).start();
            } else {
                // Setting the tag to the empty value first means a pending thread from an earlier
                // comment finds no match and leaves this blank text alone.
                viewHolder.comment_tv.setText("");
            }
            // The star value goes through its string form, e.g. "4.5" gives 4.5f; a value that is
            // not a number throws NumberFormatException.
            viewHolder.quality_rating_bar.setStar((float) Double.parseDouble(data.getLevel_star().toString()));
        }
        return view;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewHolder_ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.civ)
        CircleImageView civ;
        @BindView(R.id.user_name)
        TextView user_name;
        @BindView(R.id.comment_tv)
        TextView comment_tv;
        @BindView(R.id.quality_rating_bar)
        RatingBarView quality_rating_bar;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
