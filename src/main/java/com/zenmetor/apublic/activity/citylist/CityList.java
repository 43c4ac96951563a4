/*
 * initView connects the letter bar and the list's tap handler. getData then reads the city string
 * array, records where each initial first appears and fills the list. A letter with no recorded
 * position is ignored, so touching a letter that no city starts with does nothing.
 */
package com.zenmetor.apublic.activity.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenmetor.apublic.R;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.widget.LetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the city that scopes the address search; the tapped city goes back under "city". The
 * letter bar beside the list jumps to the first city of a letter.
 */
public class CityList extends DexBaseActivity {

    private ListView lv_data;
    /**
     * The first list position of each initial.
     */
    private final Map<String, Integer> positions = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("选择城市");
        lv_data = (ListView) findViewById(R.id.city_list_data);
        LetterListView lv_letter = (LetterListView) findViewById(R.id.city_list_letter);
        lv_letter.setOnTouchingLetterChangedListener(new LetterListView.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String s) {
                // Letters that start no city give null here, and passing null to setSelection
                // would fail when it is unboxed.
                if (positions.get(s) != null) {
                    lv_data.setSelection(positions.get(s));
                }
            }

            @Override
            public void onTouch(boolean statue) {

            }
        });
        lv_data.setOnItemClickListener((parent, view, position, id) -> {
            // The item is the displayed name, which is the array entry without its first two
            // characters.
            setResult(Activity.RESULT_OK, new Intent().putExtra("city", (String) parent.getItemAtPosition(position)));
            finish();
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        List<String> names = new ArrayList<>();
        // Each entry begins with its initial. The character at index 1 is skipped, and the name
        // starts at index 2.
        for (String item : getResources().getStringArray(R.array.zen_cities)) {
            String letter = item.substring(0, 1);
            // Only the first entry of each letter is recorded, so entries need to be grouped by
            // initial. For example, if entries 0 to 4 start with A and entry 5 starts with B, A
            // maps to 0 and B maps to 5.
            if (!positions.containsKey(letter)) {
                // names.size() before the add is the list index that this entry is about to get.
                positions.put(letter, names.size());
            }
            names.add(item.substring(2));
        }
        lv_data.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
