/*
 * Fills rows of a list of competition entries. getView reuses or inflates an item_my_competition
 * row and reads the MyCompetitionBean at that position from dataSet. It shows both team images,
 * the team names, the competition name and the start time, and maps the state code to a status
 * label. Tapping the row opens MatchDetailsActivity for the entry's order id. The ViewHolder is
 * stored as the row's tag, so a recycled row skips the view lookups.
 */
package com.veldedex.luluzhuan.ui.adapter.mineadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyCompetitionBean;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchDetailsActivity;
import com.veldedex.luluzhuan.ui.adapter.BaseListViewAdapter;

public class MyCompetitionAdapter extends BaseListViewAdapter<MyCompetitionBean> {
  private Context context;


  public MyCompetitionAdapter(Context context) {
    this.context = context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled row already carries its holder as its tag, set in the else branch when the row
    // was first inflated.
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      convertView = View.inflate(context, R.layout.item_my_competition, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }
    final  MyCompetitionBean item = dataSet.get(position);
    ImageHelper.getInstance().displayDefinedImage(item.getTeam_a_image_url(),holder.team_a_image_url_iv,R.mipmap.head,R.mipmap.head);
    ImageHelper.getInstance().displayDefinedImage(item.getTeam_b_image_url(),holder.team_b_image_url_iv,R.mipmap.head,R.mipmap.head);
    holder.competition_name_tv.setText(item.getCompetition_name());
    holder.team_a_name_tv.setText(item.getTeam_a_name());
    holder.team_b_name_tv.setText(item.getTeam_b_name());
    holder.time_begin_start_tv.setText(item.getTime_begin_start());
    // Restores the layout's original action text first, so a recycled row that last showed state
    // "1" does not keep that state's text. Only state "1" overrides it.
    holder.text3.setText(holder.text3Default);
    // getState() must not be null here. A code other than "1", "2" or "3" leaves state_tv with
    // whatever text the row showed before.
    if (item.getState().equals("1")){
      holder.state_tv.setText("竞猜中");
      holder.text3.setText("继续投注");
    }else if (item.getState().equals("2")){
      holder.state_tv.setText("开奖中");
    }else if (item.getState().equals("3")){
      holder.state_tv.setText("已结束");
    }

    // A new listener replaces the old one on every bind, so a recycled row opens the details for
    // its current item, whose order id goes under "order_id".
    holder.my_competition_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(context, MatchDetailsActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("order_id",item.getOrder_id());
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    });

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.my_competition_ll)
    LinearLayout my_competition_ll;
    @BindView(R.id.competition_name_tv)
    TextView competition_name_tv;
    @BindView(R.id.team_a_image_url_iv)
    ImageView team_a_image_url_iv;
    @BindView(R.id.team_b_image_url_iv)
    ImageView team_b_image_url_iv;
    @BindView(R.id.team_a_name_tv)
    TextView team_a_name_tv;
    @BindView(R.id.team_b_name_tv)
    TextView team_b_name_tv;
    @BindView(R.id.time_begin_start_tv)
    TextView time_begin_start_tv;
    @BindView(R.id.state_tv)
    TextView state_tv;
    @BindView(R.id.text3)
    TextView text3;//继续投注
    /**
     * The action text as inflated, kept so getView can undo an earlier bind's override.
     */
    CharSequence text3Default;
    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
      // Read right after binding, before any getView call can change the text.
      text3Default = text3.getText();
    }
  }
}
