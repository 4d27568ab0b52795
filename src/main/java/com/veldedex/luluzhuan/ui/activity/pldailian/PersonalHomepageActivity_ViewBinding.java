/*
 * Wires a PersonalHomepageActivity instance to the views in its layout and sends clicks from six
 * of those views to its onViewClicked method. The constructor looks up each required view by id
 * under source, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference, so unbind can detach the listener later. unbind undoes all of
 * this: it nulls every target field, clears the six listeners and then drops the target, so a
 * second call throws. The constructor needs source to already contain the inflated layout and must
 * run on the UI thread.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

/**
 * T is any PersonalHomepageActivity or subclass, so one binding class serves subclasses that keep
 * these fields.
 */
public class PersonalHomepageActivity_ViewBinding<T extends PersonalHomepageActivity> implements Unbinder {
    /**
     * The bound activity, which unbind sets to null. The guard in unbind checks it to detect a
     * repeated call.
     */
    protected T target;

    /**
     * These six fields keep the click-wired views apart from the target's fields. unbind nulls the
     * target fields first and still needs these references to remove the listeners.
     */
    private View backIvView;
    private View title1LlView;
    private View title2LlView;
    private View addFriendTvView;
    private View contactHerTvView;
    private View tousuTvView;

    @UiThread
    public PersonalHomepageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used here instead of findRequiredViewAsType because the view needs
        // both a field and a listener. Its description names both uses, so a missing id reports
        // the field and the method together.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share this one handler, and onViewClicked receives the
                // clicked view in p0 to tell them apart.
                target.onViewClicked(p0);
            }
        });
        // Views without a listener use findRequiredViewAsType, which does the lookup and the
        // checked cast in one call. It fails with the given description if the id is missing from
        // source.
        target.mineDengjiTv = Utils.findRequiredViewAsType(source, R.id.mine_dengji_tv, "field 'mineDengjiTv'", TextView.class);
        // CircleImageView comes from the project's library module. The cast fails if the layout
        // declares an unrelated class for touxiang_iv.
        target.touxiangIv = Utils.findRequiredViewAsType(source, R.id.touxiang_iv, "field 'touxiangIv'", CircleImageView.class);
        target.mineRenzhengTv = Utils.findRequiredViewAsType(source, R.id.mine_renzheng_tv, "field 'mineRenzhengTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.personalizedSignatureTv = Utils.findRequiredViewAsType(source, R.id.personalized_signature_tv, "field 'personalizedSignatureTv'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.yellow1 = Utils.findRequiredViewAsType(source, R.id.yellow_1, "field 'yellow1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title1_ll, "field 'title1Ll' and method 'onViewClicked'");
        target.title1Ll = Utils.castView(view, R.id.title1_ll, "field 'title1Ll'", LinearLayout.class);
        title1LlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.yellow2 = Utils.findRequiredViewAsType(source, R.id.yellow_2, "field 'yellow2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title2_ll, "field 'title2Ll' and method 'onViewClicked'");
        target.title2Ll = Utils.castView(view, R.id.title2_ll, "field 'title2Ll'", LinearLayout.class);
        title2LlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.labelLl = Utils.findRequiredViewAsType(source, R.id.label_ll, "field 'labelLl'", LinearLayout.class);
        target.moneyMarginTv = Utils.findRequiredViewAsType(source, R.id.money_margin_tv, "field 'moneyMarginTv'", TextView.class);
        target.lossRatioTv = Utils.findRequiredViewAsType(source, R.id.loss_ratio_tv, "field 'lossRatioTv'", TextView.class);
        target.internetBarNameTv = Utils.findRequiredViewAsType(source, R.id.internet_bar_name_tv, "field 'internetBarNameTv'", TextView.class);
        // taDescEt is cast to TextView, so the layout can use an EditText or any other TextView
        // subclass for this id.
        target.taDescEt = Utils.findRequiredViewAsType(source, R.id.ta_desc_et, "field 'taDescEt'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
        target.opengameLl = Utils.findRequiredViewAsType(source, R.id.opengame_ll, "field 'opengameLl'", LinearLayout.class);
        target.basicDataLl = Utils.findRequiredViewAsType(source, R.id.basic_data_ll, "field 'basicDataLl'", LinearLayout.class);
        target.pldlLl = Utils.findRequiredViewAsType(source, R.id.pldl_ll, "field 'pldlLl'", LinearLayout.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_friend_tv, "field 'addFriendTv' and method 'onViewClicked'");
        target.addFriendTv = Utils.castView(view, R.id.add_friend_tv, "field 'addFriendTv'", TextView.class);
        addFriendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_her_tv, "field 'contactHerTv' and method 'onViewClicked'");
        target.contactHerTv = Utils.castView(view, R.id.contact_her_tv, "field 'contactHerTv'", TextView.class);
        contactHerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        // The WebView is only stored here; nothing in this binding loads content into it.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tousu_tv, "field 'tousuTv' and method 'onViewClicked'");
        target.tousuTv = Utils.castView(view, R.id.tousu_tv, "field 'tousuTv'", TextView.class);
        tousuTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The guard makes unbind one-shot. After the first call this.target is null, so a second
        // call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the view tree, so the views can be
        // collected even if the activity object lives longer.
        target.backIv = null;
        target.mineDengjiTv = null;
        target.touxiangIv = null;
        target.mineRenzhengTv = null;
        target.userNameTv = null;
        target.personalizedSignatureTv = null;
        target.textView1 = null;
        target.yellow1 = null;
        target.title1Ll = null;
        target.textView2 = null;
        target.yellow2 = null;
        target.title2Ll = null;
        target.labelLl = null;
        target.moneyMarginTv = null;
        target.lossRatioTv = null;
        target.internetBarNameTv = null;
        target.taDescEt = null;
        target.rl = null;
        target.opengameLl = null;
        target.basicDataLl = null;
        target.pldlLl = null;
        target.sexTv = null;
        target.birthdayTv = null;
        target.phoneTv = null;
        target.signTv = null;
        target.addFriendTv = null;
        target.contactHerTv = null;
        target.textView8 = null;
        target.webview = null;
        target.tousuTv = null;

        // Each anonymous listener captures target, so every listener is removed here. If one were
        // left in place, that view would keep the activity reachable.
        backIvView.setOnClickListener(null);
        backIvView = null;
        title1LlView.setOnClickListener(null);
        title1LlView = null;
        title2LlView.setOnClickListener(null);
        title2LlView = null;
        addFriendTvView.setOnClickListener(null);
        addFriendTvView = null;
        contactHerTvView.setOnClickListener(null);
        contactHerTvView = null;
        tousuTvView.setOnClickListener(null);
        tousuTvView = null;

        // The target is cleared last, after every field and listener has been released, so the
        // guard above trips only on a later call.
        this.target = null;
    }
}
