/*
 * Fills the injectable fields of a MakeNftActivity from three Dagger providers held since
 * construction. The title view and the loading dialog go through the shared BaseActivity injector
 * as lazy handles, so they are built only when first used. The presenter is fetched eagerly and
 * assigned directly. injectMembers must run before the activity reads any of these fields.
 */
package com.dalmeren.qutaxi.views.mine.nft;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.nft.NftPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MakeNftActivity_MembersInjector implements MembersInjector<MakeNftActivity> {
    private final Provider<TitleView> titleViewProvider;

    private final Provider<LoadingDialog> loadingDialogProvider;

    private final Provider<NftPresenter> nftPresenterProvider;

    public MakeNftActivity_MembersInjector(Provider<TitleView> titleViewProvider,
                                           Provider<LoadingDialog> loadingDialogProvider,
                                           Provider<NftPresenter> nftPresenterProvider) {
        this.titleViewProvider = titleViewProvider;
        this.loadingDialogProvider = loadingDialogProvider;
        this.nftPresenterProvider = nftPresenterProvider;
    }

    public static MembersInjector<MakeNftActivity> create(Provider<TitleView> titleViewProvider,
                                                          Provider<LoadingDialog> loadingDialogProvider,
                                                          Provider<NftPresenter> nftPresenterProvider) {
        return new MakeNftActivity_MembersInjector(titleViewProvider, loadingDialogProvider, nftPresenterProvider);
    }

    @Override
    public void injectMembers(MakeNftActivity instance) {
        // DoubleCheck.lazy caches the first value it obtains, so repeated reads of the lazy handle
        // within one activity return the same instance.
        BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
        // get() is called here, so the presenter already exists when injection returns.
        injectNftPresenter(instance, nftPresenterProvider.get());
    }

    public static void injectNftPresenter(MakeNftActivity instance, NftPresenter nftPresenter) {
        instance.nftPresenter = nftPresenter;
    }
}
