/*
 * Base fragment that inflates getLayoutId without attaching it to the container, binds views with
 * ButterKnife, then calls initView and getData with the created view. Like the activity base, it
 * keeps one reusable login dialog, shown after a delay when the user is logged out or at once when
 * a status reports -1, and one loading dialog at a time.
 */
package com.zenmetor.base.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmetor.base.UserClass;
import com.zenmetor.base.dialog.LoadingDialog;

/**
 * 通用fragment
 */
public abstract class DexBaseFragment extends Fragment {
    private Unbinder bind;
    private LoginDialog dialog;
    private LoadingDialog loadingDialog;
    private LoginDialog.OnLoginListener loginListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(),container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bindings; the view is rebuilt on
        // each onCreateView while the same fragment instance remains.
        bind = ButterKnife.bind(this,view);
        initView(view, savedInstanceState);
        getData(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Expects onViewCreated to have run. The login dialog is dismissed but not cleared, so it
        // is reused if the view is created again.
        bind.unbind();
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract void getData(View view,Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract void initView(View view,Bundle savedInstanceState);

    public void setOnLoginListener(LoginDialog.OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * The login dialog is shown 200 ms later, and not at all if the fragment has detached by then.
     */
    public boolean checkLogin() {
        boolean isLogin = UserClass.getInstance().isLogin();
        if (!isLogin){
            new Handler().postDelayed(() -> {
                // getContext returns null once the fragment has detached, and the delayed task
                // then ends without showing anything.
                if (getContext()==null) return;
                if (dialog==null){
                    dialog = new LoginDialog(getContext());
                    if (loginListener!=null){
                        dialog.setOnLoginListener(loginListener);
                    }
                }
                dialog.show();
            },200);
        }
        return isLogin;
    }
    /**
     * Follows the same rule as the activity version: 200 returns true, -1 signs out and shows the
     * dialog immediately, and any other code returns false.
     */
    public boolean chackStatus(int status) {
        if (status==200){
            return true;
        }else if (status==-1){
            UserClass.getInstance().signOut();
            if (dialog==null){
                dialog = new LoginDialog(getContext());
                if (loginListener!=null){
                    dialog.setOnLoginListener(loginListener);
                }
            }
            dialog.show();
        }
        return false;
    }

    /**
     * 显示加载动画
     */
    protected void showLoadingDialog(){
        // Needs a host activity; when the fragment is detached the call is skipped and no dialog
        // is created.
        if (loadingDialog==null && getActivity()!=null){
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
        }
    }
    /**
     * 隐藏加载动画
     */
    protected void hideLoadingDialog(){
        if (loadingDialog!=null){
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
