package com.torlatro.jianzhi.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerGoodsDetailComponent;
import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.GoodsBean;
import com.torlatro.jianzhi.mvp.presenter.GoodsDetailPresenter;
import com.torlatro.jianzhi.mvp.ui.adapter.GoodsImageAdapter;
import com.torlatro.jianzhi.mvp.ui.adapter.ShopAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 商品详情: extra "id" (String). Pictures, price, coupon, title, sales and reason, then the
 * "guess you like" goods, each opening this screen again with its own id.
 */
public class GoodsDetailActivity extends MyBaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_juan)
    TextView tvJuan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;

    GoodsImageAdapter imageAdapter;
    ShopAdapter likeAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("商品详情");
        imageAdapter = new GoodsImageAdapter();
        rvImages.setLayoutManager(new LinearLayoutManager(this));
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setAdapter(imageAdapter);

        likeAdapter = new ShopAdapter();
        rvLike.setLayoutManager(new GridLayoutManager(this, 2));
        rvLike.setNestedScrollingEnabled(false);
        rvLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean.LikeBean like = (GoodsBean.LikeBean) adapter.getData().get(position);
                if (like != null) {
                    startActivity(new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class).putExtra("id", like.getId()));
                }
            }
        });

        mPresenter.loadGoodsDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void onGoodsDetailLoaded(GoodsBean bean) {
        if (bean == null)
            return;
        imageAdapter.setNewData(bean.getContent());
        tvPrice.setText("劵后 ￥" + bean.getPrice());
        tvFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvFee.setText("￥" + bean.getFee());
        // The coupon is fee minus price, as ShopAdapter shows it; a non-numeric value hides it.
        try {
            tvJuan.setText((int) (Float.parseFloat(bean.getFee()) - Float.parseFloat(bean.getPrice())) + "元劵");
        } catch (Exception e) {
            tvJuan.setVisibility(View.GONE);
        }
        tvTitle.setText(bean.getTitle());
        tvNum.setText("销量 " + bean.getGetnum());
        tvReason.setText(bean.getReason());
        likeAdapter.setNewData(bean.getGuessyoulike());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
