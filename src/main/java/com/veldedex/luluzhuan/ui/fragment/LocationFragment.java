/*
 * Lets the user request one location fix and saves the city it returns. init creates the
 * LocationClient and its listener, and the button tap starts the client. init must therefore run
 * before any tap and before onDestoryFragment. The listener stops the client on the first result
 * and resets the button label. For network, GPS or offline fixes it stores the city in the
 * UserBean cache and shows it; any other result shows a failure toast.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewFragment;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;

/**
 * 网吧地图：百度地图，点"定位"取当前所在城市，作为我的城市
 */
public class LocationFragment extends BaseViewFragment {

    /**
     * ButterKnife assigns these fields directly, so they cannot be private.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.button1)
    Button requestLocButton;
    @BindView(R.id.radioGroup)
    RadioGroup group;
    private LocationClient mLocationClient;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_location;
    }

    @Override
    protected void init() {
        // The application context is passed, so the client holds no reference to this fragment's
        // activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping first means each tap yields a single result.
                mLocationClient.stop();
                requestLocButton.setText("定位");
                if (location.getLocType() == BDLocation.TypeNetWorkLocation
                        || location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeOffLineLocation) {
                    UserBean.getInstance().setLocationCache(location.getCity());
                    T.showShort(context, "当前位置：" + location.getCity());
                } else {
                    T.showShort(context, "定位失败");
                }
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        requestLocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocButton.setText("定位中");
                mLocationClient.start();
            }
        });
    }

    @Override
    protected void onDestoryFragment() {
        // Stops the client if the fragment is destroyed while a request is still pending.
        mLocationClient.stop();
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
