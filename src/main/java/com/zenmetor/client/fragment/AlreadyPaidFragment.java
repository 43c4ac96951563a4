/*
 * Shows already-paid orders in a list inside a loading layout. The fragment fetches them through
 * ClientServiceImpl's callback. A null or empty result shows the error state. Otherwise it shows
 * content, sets an adapter and routes a tapped row to /client/ClientWorkActivity with that order's
 * travel id. A fetch starts from view creation, onResume, un-hiding and becoming visible, so one
 * appearance can request the data more than once.
 */
package com.zenmetor.client.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;
import com.zenmetor.client.adapter.ItemOrderYPayAdapter;
import com.zenmetor.client.entity.OrderYPayEntity;
import com.zenmetor.client.net.ClientServiceImpl;

public class AlreadyPaidFragment extends Fragment {

    /**
     * Both views stay null until onCreateView runs initView.
     */
    ListView listView;
    LoadingLayout loadingLayout;

    public AlreadyPaidFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_already_paid, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.alrpaid_list);
        loadingLayout = view.findViewById(R.id.order_item_load);
        // Starts the first fetch as soon as the views are found, before onResume fetches again.
        getData();
    }

    public void getData() {
        new ClientServiceImpl().initAlreadyPayListData(baseEntity -> {
            // A null list and an empty list take the same error path.
            if (baseEntity.getOrdersList() == null || baseEntity.getOrdersList().size() == 0) {
                // The null check covers a fetch that finishes while the view fields are still
                // unset.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            } else {
                if (loadingLayout != null) {
                    loadingLayout.showContent();
                }
                final ItemOrderYPayAdapter adapter = new ItemOrderYPayAdapter(getContext(),
                        baseEntity.getOrdersList());
                listView.setAdapter(
                        new ItemOrderYPayAdapter(getContext(), baseEntity.getOrdersList()));
                // Each row tap looks up its entry by position and sends the travel id as a string,
                // built by concatenating with an empty string.
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    OrderYPayEntity.OrdersListEntity object = adapter.getItem(position);
                    ARouter.getInstance()
                            .build("/client/ClientWorkActivity")
                            .withString("travelId", object.getOrdersTravelId() + "")
                            .navigation();
                });
            }
        });
    }


    /**
     * Switches to the loading state and refetches whenever the fragment is shown again. Any
     * exception thrown here is caught and printed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                loadingLayout.showLoading();
                getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Can run before onCreateView, which is why loadingLayout is checked for null before showing
     * the loading state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // visible  state
        if (isVisibleToUser) {
            try {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to this screen reloads the list.
        getData();
    }
}
