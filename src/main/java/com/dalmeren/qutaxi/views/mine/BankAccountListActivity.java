/*
 * Shows the user's withdrawal account as a one-row list and hands the account back to the caller
 * when the screen closes. The adapter's params carries a view type: in normal mode (0) tapping a
 * row closes the screen, and in delete mode (1) tapping toggles that row's isDeleted flag.
 * topRightClick flips between the modes and restyles the title and bottom button. Each onStart
 * asks WithdrawPresenter for the account, and successQueryBankCard rebuilds checkAccount and the
 * list from the reply. finish() is overridden, so every call to it goes through
 * returnDataAndFinish, which sets RESULT_OK with checkAccount as the "account" extra.
 */
package com.dalmeren.qutaxi.views.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ItemBankAccountViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.dialog.AddCashAccountDialog;
import com.dalmeren.qutaxi.model.bean.BankAccount;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 银行账号列表
 */
public class BankAccountListActivity extends BaseActivity implements IWithdrawView {

    @BindView(R.id.bank_account_list)
    RecyclerView mRecyclerView;

    private SimpleRecyclerViewAdapter<BankAccount> adapter;

    /**
     * 右上角删除字样
     */
    @BindView(R.id.bank_account_list_title_right)
    TextView tv_titleRight;

    /**
     * 底部添加或者删除
     */
    @BindView(R.id.bank_account_submit)
    TextView tv_submit;

    @Inject
    WithdrawPresenter withdrawPresenter;

    private BankAccount checkAccount; // 提现到账账户

    private List<BankAccount> checkAccountList = new ArrayList<>();

    @Override
    protected int getContentRes() {
        return R.layout.activity_bank_account_list;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the presenter to the base class's presenter field; this must come after inject,
        // because withdrawPresenter is null until then.
        presenter = withdrawPresenter;
    }

    @Override
    protected void initViews() {
        // 类似Listview
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SimpleRecyclerViewAdapter<>(this, ItemBankAccountViewHolder.class, R.layout.item_bank_account);
        // View type 0 is normal mode; the click handlers and the back key read this value from
        // adapter.params to decide what an action means.
        adapter.params.setViewType(0);
        adapter.setListener(new ItemBankAccountViewHolder.OnBankAccountClickListener() {
            @Override
            public void click(BankAccount account) {
                int type = adapter.params.getViewType();
                if (type == 0) { // 正常
                    adapter.params.setData(account);
                    // In normal mode the tapped account becomes the adapter's data and the screen
                    // closes at once, returning checkAccount through returnDataAndFinish.
                    usingBankAccount(account);
                } else { // 删除
                    account.isDeleted = !account.isDeleted;
                }
                // Redraws all rows after either branch so the list reflects the new data or flag.
                adapter.notifyDataSetChanged();
            }
        });
        // 设置适配器
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.bank_account_list_title_left)
    void back() {
        finish();
    }

    @OnClick(R.id.bank_account_submit)
    void submit() {
        int type = adapter.params.getViewType();
        // In delete mode the bottom button commits the deletion; in normal mode it opens the
        // dialog for adding a cash account.
        if (type == 1) { // 删除
            deleteBankAccount();
        } else { // 添加
            AddCashAccountDialog dialog = new AddCashAccountDialog();
            dialog.show(getSupportFragmentManager(), "addCashAccountDialog");
        }
    }

    @OnClick(R.id.bank_account_list_title_right)
    void topRightClick() {
        int type = adapter.params.getViewType();
        if (type == 0) { // 设置成删除
            adapter.params.setViewType(1);
            tv_titleRight.setText(getString(R.string.code_check_finish));
            tv_submit.setText(R.string.sure_delete);
            tv_submit.setTextColor(0xffffffff);
            tv_submit.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
        } else {
            adapter.params.setViewType(0);
            tv_titleRight.setText(getString(R.string.delete_tv));
            tv_submit.setText(getString(R.string.add_access_tv));
            tv_submit.setTextColor(0xff484848);
            tv_submit.setBackgroundResource(R.drawable.bg_border_gray5);
            // Leaving delete mode clears the mark on checkAccount, the only row the list holds, so
            // a later delete pass starts with nothing selected.
            if (checkAccount != null) {
                checkAccount.isDeleted = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    protected void onStart() {
        super.onStart();
        // Querying in onStart reloads the account each time the activity becomes visible again,
        // not only on first creation.
        withdrawPresenter.queryBankCard(); // 请求银行卡账号列表
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back in delete mode only leaves delete mode and consumes the key; otherwise the
            // result is set and the activity finished before the event is passed to the
            // superclass.
            if (adapter.params.getViewType() == 1) {
                topRightClick();
                return true;
            }
            returnDataAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 删除银行卡
     */
    private void deleteBankAccount() {
        // Collects the alipayAccount of each row marked isDeleted; with none marked the user is
        // told to select one and no request is sent.
        List<String> delectAccount = new ArrayList<>();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            BankAccount item = adapter.getItem(i);
            if (item.isDeleted) {
                delectAccount.add(item.alipayAccount);
            }
        }
        if (delectAccount.size() < 1) {
            showToast(getString(R.string.select_detele_access));
            return;
        }
        withdrawPresenter.deleteBankCard();
    }

    /**
     * 回到之前页面，并传递数据
     */
    private void returnDataAndFinish() {
        Intent intent = new Intent();
        // checkAccount is null when the last query found no account, so the caller can receive a
        // null extra.
        intent.putExtra("account", checkAccount);
        setResult(Activity.RESULT_OK, intent);
        // super.finish is called directly because this class's finish() calls back into this
        // method and would otherwise recurse.
        super.finish();
    }

    @Override
    public void finish() {
        returnDataAndFinish();
    }

    /**
     * 使用银行卡
     */
    private void usingBankAccount(BankAccount account) {
        returnDataAndFinish();
    }

    @Override
    public void failQueryBankCard(String message) {//查询银行卡失败
    }

    @Override
    public void successQueryBankCard(FindNowAccount account) {//查询银行卡成功
        // A null reply or an empty alipayAccount hides the list and clears checkAccount, so a
        // later finish returns a null account.
        if (account == null||StringUtil.isEmpty(account.alipayAccount)) {
            mRecyclerView.setVisibility(View.GONE);
            checkAccount = null;
        }else {
        //获取用户真实姓名
        String realName = "";
        // The real name comes from the user info cached under the key "Qcx_User_Info"; if nothing
        // is cached the row is built with an empty name.
        UserAllInfoViewBean dataBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (dataBean != null) {
            if (dataBean != null) {
                if (dataBean != null) {
                    realName = dataBean.realName;
                }
            }
        }
        mRecyclerView.setVisibility(View.VISIBLE);
            checkAccount = null;
            // A new BankAccount is built on each successful query, so marks set on the previous
            // object no longer affect the list.
            checkAccount = new BankAccount(account.alipayAccount,realName);
            adapter.params.setData(checkAccount);
            // The list is cleared and refilled with this single account before being passed to the
            // adapter, so it never grows across repeated queries.
            checkAccountList.clear();
            checkAccountList.add(checkAccount);
            adapter.setDatas(checkAccountList);
        }

    }

    @Override
    public void successInsertBankCard() {//绑定银行卡成功

    }

    @Override
    public void successDeleteBankCard() {//删除银行卡成功
        // After a deletion the account is reloaded and topRightClick is called to leave delete
        // mode; topRightClick toggles rather than sets the mode, so starting from 1 it moves to 0.
        withdrawPresenter.queryBankCard();
        topRightClick();
    }

    @Override
    public void successEnchshmentNew() {//提现成功

    }
}
