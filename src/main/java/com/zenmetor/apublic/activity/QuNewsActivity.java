/*
 * Shows the stored system news messages in a list, lets the user wipe them all, and refreshes the
 * list when news changes. getData fetches the QuNewsUtil singleton, marks messages read and fills
 * the list. onStart then registers a listener on that same instance, so newsUtil must be set by
 * getData before onStart runs. The adapter is created lazily by whichever path needs it first.
 * showNoDataView is the one place that decides whether the list or the empty image is shown.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.adapter.NewsAdapter;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.NewsBean;
import com.zenmetor.base.utils.QuNewsUtil;

import java.util.ArrayList;
import java.util.List;

public class QuNewsActivity extends DexBaseActivity {

    @BindView(R.id.include_title)
    TextView include_title;

    @BindView(R.id.include_right_btn)
    TextView tv_titleRight;

    @BindView(R.id.recyclerView_quNews)
    RecyclerView recyclerView;

    @BindView(R.id.imageView_quNews_noData)
    View noDataView;

    private NewsAdapter newsAdapter;

    private QuNewsUtil newsUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qu_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("系统消息");

        tv_titleRight.setText("清空");
        tv_titleRight.setOnClickListener(view ->
                new BaseDialog(QuNewsActivity.this, true, 1)
                        .setText("提示")
                        .setMessage("您将清空所有系统消息，清空后将不可恢复，是否继续？")
                        .setNegativeButton("取消", (di, i) -> di.cancel())
                        .setPositiveButton("清空", (di, i) -> {
                            // The adapter may not exist yet if there was no news, so one is
                            // created just so updateNews can be called on it.
                            if (newsAdapter == null) {
                                newsAdapter = new NewsAdapter(QuNewsActivity.this, new ArrayList<>());
                            }
                            newsAdapter.updateNews(new ArrayList<>());
                            noDataView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            // Stored messages are deleted only when newsUtil has been obtained;
                            // the on-screen list has already been emptied either way.
                            if (newsUtil != null) {
                                newsUtil.delNews();
                            }
                            di.cancel();
                        })
                        .show()
        );
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        if (newsUtil == null) {
            newsUtil = QuNewsUtil.getInstance();
        }
        newsUtil.clearUnreadMessage();
        // The layout manager is set before any adapter so the RecyclerView can lay out items as
        // soon as showNews attaches one.
        recyclerView.setLayoutManager(new LinearLayoutManager(QuNewsActivity.this));
        // With zero stored messages no adapter is created, so showNoDataView then shows the empty
        // image and hides the clear button.
        if (newsUtil.getNewsNum() > 0) {
            showNews();
        }
        showNoDataView();
    }

    private void showNews() {
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(QuNewsActivity.this, getDatas());
        }
        recyclerView.setAdapter(newsAdapter);
    }

    private void showNoDataView() {
        if (newsAdapter != null && newsAdapter.getItemCount() > 0) {
            noDataView.setVisibility(View.GONE);
            tv_titleRight.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the title button's space in the title bar.
            tv_titleRight.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private List<NewsBean> getDatas() {
        if (newsUtil == null) {
            newsUtil = QuNewsUtil.getInstance();
        }
        return newsUtil.getNewsList();
    }

    /**
     * Called by QuNewsUtil when news changes. The list update and visibility check are posted with
     * runOnUiThread so they touch views on the UI thread. Each update re-reads the full list
     * through getDatas.
     */
    QuNewsUtil.OnNewsAddListener listener = new QuNewsUtil.OnNewsAddListener() {
        @Override
        public void newsChanged() {
            System.out.print("news newsChanged");
            runOnUiThread(() -> {
                if (newsAdapter == null) {
                    newsAdapter = new NewsAdapter(QuNewsActivity.this, getDatas());
                    recyclerView.setAdapter(newsAdapter);
                }
                newsAdapter.updateNews(getDatas());
                showNoDataView();
            });
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        newsUtil.setListener(listener);
    }

    // Released in onPause of a finishing screen, before the screen below registers its own
    // listener again in its onStart; onStop would come after that and clear it.
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing() && newsUtil != null) {
            newsUtil.setListener(null);
        }
    }
}
