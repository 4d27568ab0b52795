/*
 * Binds the views of a RedoCommentActivity layout to that activity's fields and later clears them
 * again. The constructor looks up each id inside the given root view and assigns the result to the
 * matching field on the target. unbind then nulls the same fields in the same order, and it may be
 * called only once per binding. Any field added to the constructor must also be nulled in unbind,
 * or the activity keeps a reference to that view after unbinding.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;
import com.veldedex.luluzhuan.utils.RatingBarView;

/**
 * The type parameter lets this binding fill the fields of any RedoCommentActivity subclass passed
 * in as the target.
 */
public class RedoCommentActivity_ViewBinding<T extends RedoCommentActivity> implements Unbinder {
  /**
   * Refers to the bound activity until unbind runs. After that it is null, which the guard in
   * unbind uses to detect a repeated call.
   */
  protected T target;

  @UiThread
  public RedoCommentActivity_ViewBinding(T target, View source) {
    // The target is stored before the lookups so that unbind can reach the same instance later.
    this.target = target;

    // Each lookup fails with an error if the id is missing from source or the view found is of
    // another class. The quoted field description is used in that error message, so every id
    // listed here must exist in the inflated layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.taskDescTv = Utils.findRequiredViewAsType(source, R.id.task_desc_tv, "field 'taskDescTv'", TextView.class);
    target.timeStartWorkTv = Utils.findRequiredViewAsType(source, R.id.time_start_work_tv, "field 'timeStartWorkTv'", TextView.class);
    target.moneyTotalTv = Utils.findRequiredViewAsType(source, R.id.money_total_tv, "field 'moneyTotalTv'", TextView.class);
    target.receiveNickName = Utils.findRequiredViewAsType(source, R.id.receive_nick_name, "field 'receiveNickName'", TextView.class);
    target.taskAddress = Utils.findRequiredViewAsType(source, R.id.task_address, "field 'taskAddress'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.qualityRatingBar = Utils.findRequiredViewAsType(source, R.id.quality_rating_bar, "field 'qualityRatingBar'", RatingBarView.class);
    // Three groups of five image views are bound here and at the next two groups, each group
    // followed by its own EditText: xing1–5 with contentEt, xing11–15 with content1Et, and
    // xing21–25 with content2Et.
    target.xing1Iv = Utils.findRequiredViewAsType(source, R.id.xing1_iv, "field 'xing1Iv'", ImageView.class);
    target.xing2Iv = Utils.findRequiredViewAsType(source, R.id.xing2_iv, "field 'xing2Iv'", ImageView.class);
    target.xing3Iv = Utils.findRequiredViewAsType(source, R.id.xing3_iv, "field 'xing3Iv'", ImageView.class);
    target.xing4Iv = Utils.findRequiredViewAsType(source, R.id.xing4_iv, "field 'xing4Iv'", ImageView.class);
    target.xing5Iv = Utils.findRequiredViewAsType(source, R.id.xing5_iv, "field 'xing5Iv'", ImageView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.xing11Iv = Utils.findRequiredViewAsType(source, R.id.xing11_iv, "field 'xing11Iv'", ImageView.class);
    target.xing12Iv = Utils.findRequiredViewAsType(source, R.id.xing12_iv, "field 'xing12Iv'", ImageView.class);
    target.xing13Iv = Utils.findRequiredViewAsType(source, R.id.xing13_iv, "field 'xing13Iv'", ImageView.class);
    target.xing14Iv = Utils.findRequiredViewAsType(source, R.id.xing14_iv, "field 'xing14Iv'", ImageView.class);
    target.xing15Iv = Utils.findRequiredViewAsType(source, R.id.xing15_iv, "field 'xing15Iv'", ImageView.class);
    target.content1Et = Utils.findRequiredViewAsType(source, R.id.content1_et, "field 'content1Et'", EditText.class);
    // comment2Ll and comment3Ll are bound as plain LinearLayout containers, unlike the typed
    // inputs around them.
    target.comment2Ll = Utils.findRequiredViewAsType(source, R.id.comment2_ll, "field 'comment2Ll'", LinearLayout.class);
    target.xing21Iv = Utils.findRequiredViewAsType(source, R.id.xing21_iv, "field 'xing21Iv'", ImageView.class);
    target.xing22Iv = Utils.findRequiredViewAsType(source, R.id.xing22_iv, "field 'xing22Iv'", ImageView.class);
    target.xing23Iv = Utils.findRequiredViewAsType(source, R.id.xing23_iv, "field 'xing23Iv'", ImageView.class);
    target.xing24Iv = Utils.findRequiredViewAsType(source, R.id.xing24_iv, "field 'xing24Iv'", ImageView.class);
    target.xing25Iv = Utils.findRequiredViewAsType(source, R.id.xing25_iv, "field 'xing25Iv'", ImageView.class);
    target.content2Et = Utils.findRequiredViewAsType(source, R.id.content2_et, "field 'content2Et'", EditText.class);
    target.comment3Ll = Utils.findRequiredViewAsType(source, R.id.comment3_ll, "field 'comment3Ll'", LinearLayout.class);
    target.myNestedScrollView = Utils.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the null check and the clearing below act on one
    // reference.
    T target = this.target;
    // A second call finds this.target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the view tree, so the views are not
    // kept alive through these fields after unbinding.
    target.title = null;
    target.toolbar = null;
    target.taskDescTv = null;
    target.timeStartWorkTv = null;
    target.moneyTotalTv = null;
    target.receiveNickName = null;
    target.taskAddress = null;
    target.rv = null;
    target.qualityRatingBar = null;
    target.xing1Iv = null;
    target.xing2Iv = null;
    target.xing3Iv = null;
    target.xing4Iv = null;
    target.xing5Iv = null;
    target.contentEt = null;
    target.xing11Iv = null;
    target.xing12Iv = null;
    target.xing13Iv = null;
    target.xing14Iv = null;
    target.xing15Iv = null;
    target.content1Et = null;
    target.comment2Ll = null;
    target.xing21Iv = null;
    target.xing22Iv = null;
    target.xing23Iv = null;
    target.xing24Iv = null;
    target.xing25Iv = null;
    target.content2Et = null;
    target.comment3Ll = null;
    target.myNestedScrollView = null;

    // Cleared last, after all fields, which marks this binding as released for the guard above.
    this.target = null;
  }
}
