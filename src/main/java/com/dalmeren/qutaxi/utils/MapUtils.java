/*
 * Flattens an object into string key-value pairs by serialising it to JSON with fastjson and
 * reading that JSON back with Jackson into a generic map. obj2SortedMap wraps the result in a
 * TreeMap so the keys are ordered.
 */
package com.dalmeren.qutaxi.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MapUtils {

	public static <T> Map<String, String> obj2Map(T obj) {
		String jsonString = JSON.toJSONString(obj);
		Map<String, Object> dataMap = null;
		TypeReference<Map<String, Object>> typeReference = new TypeReference<Map<String, Object>>() {};
		ObjectMapper objectMapper = new ObjectMapper();
		try {
			dataMap = objectMapper.readValue(jsonString, typeReference);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		return convert(dataMap);
	}

	public static <T> SortedMap<String, String> obj2SortedMap(T obj) {
		Map<String, String> map = obj2Map(obj);
		return new TreeMap<String, String>(map);
	}

	private static Map<String, String> convert(Map<String, Object> dataMap) {
		Map<String, String> result = new HashMap<>();
		for(Map.Entry<String, Object> entry : dataMap.entrySet()) {
			// Every value is stringified with String.valueOf, so nested maps become their toString
			// text and null becomes "null".
			result.put(entry.getKey(), String.valueOf(entry.getValue()));
			Log.e("ljj" , entry.getKey() + "k: {}, v: {}, " + entry.getValue());
		}
		return result;
	}
}
