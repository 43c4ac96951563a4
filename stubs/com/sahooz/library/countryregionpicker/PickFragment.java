/* Stand-in for PickFragment (com.sahooz.library country/region picker, not served by any registry): a dialog with a search box and
 * the list CountryOrRegion.load made ("name +code"); typing narrows the list, a tap hands the region to the callback and closes. */
package com.sahooz.library.countryregionpicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PickFragment extends DialogFragment {
    private PickCallback callback;

    public static PickFragment newInstance(PickCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(getContext());
        search.setHint("Search");
        root.addView(search);
        List<CountryOrRegion> shown = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Runnable filter = () -> {
            String text = search.getText().toString().trim().toLowerCase();
            shown.clear();
            adapter.clear();
            for (CountryOrRegion region : CountryOrRegion.all) {
                String label = region.name + " +" + region.code;
                if (label.toLowerCase().contains(text)) {
                    shown.add(region);
                    adapter.add(label);
                }
            }
        };
        filter.run();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) callback.onPick(shown.get(position));
            dismiss();
        });
        return root;
    }
}
