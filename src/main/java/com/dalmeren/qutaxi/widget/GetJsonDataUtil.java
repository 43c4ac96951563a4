/*
 * Reads the bundled city.json asset line by line as UTF-8 and parses the text with Gson into a
 * list of CityEntity.
 */
package com.dalmeren.qutaxi.widget;

import android.content.Context;

import com.dalmeren.qutaxi.model.bean.CityEntity;
import com.google.gson.reflect.TypeToken;
import com.dalmeren.qutaxi.utils.GsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 读 assets/city.json 里的城市列表（一个 CityEntity 的 JSON 数组）。
 */
public class GetJsonDataUtil {
    private static final String CITY_FILE = "city.json";

    /**
     * 文件缺失或读不出时返回空列表
     */
    public static List<CityEntity> initJsonData(Context context) {
        StringBuilder json = new StringBuilder();
        // Try-with-resources closes the reader and the asset stream, even when opening or reading
        // throws.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(CITY_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, which JSON does not need between its tokens.
                json.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        // A null parse result, which Gson gives for empty input, is turned into an empty list on
        // the return line.
        List<CityEntity> cities = GsonUtil.create().fromJson(json.toString(), new TypeToken<List<CityEntity>>() {
        }.getType());
        return cities != null ? cities : new ArrayList<CityEntity>();
    }
}
