/*
 * Binds the views of a PersonalDataActivity layout into the activity's fields and routes clicks on
 * eight rows to the activity's onViewClicked(View). The root view's clicks go to the no-argument
 * onViewClicked(). The constructor does all lookups and listener wiring in one pass, and unbind
 * undoes it: it clears the same fields and removes every listener. The target field is shared
 * state between the two, so unbind works only once and only after construction.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;

public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null first, so it also marks whether bindings are
   * still live; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Each view... field keeps one clickable view so unbind can remove its listener. All are set in
   * the constructor and cleared in unbind, so a new clickable row needs a field here and matching
   * lines in both places.
   */
  private View view2131755458;

  private View view2131755632;

  private View view2131755642;

  private View view2131755635;

  private View view2131755637;

  private View view2131755625;

  private View view2131755630;

  private View view2131755640;

  /**
   * The root passed to the constructor, kept only so unbind can remove the listener that calls the
   * no-argument onViewClicked().
   */
  private View viewSource;

  @UiThread
  public PersonalDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one call; the quoted description only goes into
    // the error message when the id is missing or has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.dengjiBt = Utils.findRequiredViewAsType(source, R.id.dengji_bt, "field 'dengjiBt'", Button.class);
    // Views that are both a field and a click target are looked up once, cast into the field, kept
    // raw for unbind, and then given a listener. The description names both uses so a lookup
    // failure shows which one needed the view.
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    view2131755458 = view;
    // Every row listener passes the clicked view to the same onViewClicked, so the activity has to
    // tell rows apart by the view it receives. DebouncingOnClickListener drops repeat clicks that
    // arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realnameTv = Utils.findRequiredViewAsType(source, R.id.realname_tv, "field 'realnameTv'", TextView.class);
    target.personSexTv = Utils.findRequiredViewAsType(source, R.id.person_sex_tv, "field 'personSexTv'", TextView.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_ll, "field 'birthdayLl' and method 'onViewClicked'");
    target.birthdayLl = Utils.castView(view, R.id.birthday_ll, "field 'birthdayLl'", LinearLayout.class);
    view2131755632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_ll, "field 'emailLl' and method 'onViewClicked'");
    target.emailLl = Utils.castView(view, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    view2131755642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phoneLl' and method 'onViewClicked'");
    target.phoneLl = Utils.castView(view, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    view2131755635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_ll, "field 'signLl' and method 'onViewClicked'");
    target.signLl = Utils.castView(view, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shiming_ll is a field only, with no listener, so unbind nulls it but has no view field to
    // detach.
    target.shimingLl = Utils.findRequiredViewAsType(source, R.id.shiming_ll, "field 'shimingLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.realname_ll, "field 'realnameLl' and method 'onViewClicked'");
    target.realnameLl = Utils.castView(view, R.id.realname_ll, "field 'realnameLl'", LinearLayout.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xingqu_ll, "field 'xingquLl' and method 'onViewClicked'");
    target.xingquLl = Utils.castView(view, R.id.xingqu_ll, "field 'xingquLl'", LinearLayout.class);
    view2131755640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xingquTv = Utils.findRequiredViewAsType(source, R.id.xingqu_tv, "field 'xingquTv'", TextView.class);
    // nickname_ll gets a listener but no activity field, so unbind removes its listener through
    // view2131755630 and has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.nickname_ll, "method 'onViewClicked'");
    view2131755630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewSource = source;
    // The root's click calls the no-argument overload, so PersonalDataActivity must declare both
    // onViewClicked() and onViewClicked(View).
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken and this.target cleared before the work, so any later call hits the
    // null check and throws instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, including those whose views also had listeners,
    // so the activity stops holding views from this layout.
    target.title = null;
    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.dengjiBt = null;
    target.llDetail = null;
    target.realnameTv = null;
    target.personSexTv = null;
    target.idcardTv = null;
    target.nicknameTv = null;
    target.birthdayTv = null;
    target.birthdayLl = null;
    target.emailLl = null;
    target.phoneLl = null;
    target.signLl = null;
    target.shimingLl = null;
    target.realnameLl = null;
    target.signTv = null;
    target.mobileTv = null;
    target.emailTv = null;
    target.xingquLl = null;
    target.xingquTv = null;

    // Each listener captured target, so removing them keeps late clicks from reaching an unbound
    // activity. The nickname_ll row and the root are included here although they have no activity
    // field.
    view2131755458.setOnClickListener(null);
    view2131755458 = null;
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
    view2131755642.setOnClickListener(null);
    view2131755642 = null;
    view2131755635.setOnClickListener(null);
    view2131755635 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755630.setOnClickListener(null);
    view2131755630 = null;
    view2131755640.setOnClickListener(null);
    view2131755640 = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
