/*
 * Holds car data as a list of maps. Each map key points to a Car with a number and a
 * classification map from string keys to string lists. toString flattens this nesting into one
 * text line per innermost string, and it logs both the outer list size and the number of lines.
 */
package com.dalmeren.qutaxi.dialog.carinfo;

import android.util.Log;

import java.util.List;
import java.util.Map;

public class CarInfo {

    List<Map<String, Car>> data;

    public List<Map<String, Car>> getData() {
        return data;
    }

    public void setData(List<Map<String, Car>> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder  = new StringBuilder();
        int count = 0;
        // With null data nothing is appended, so the result is an empty string and the logged
        // count is 0.
        if (data!=null){
            Log.e("CarInfo","data.size="+data.size());
            for (Map<String, Car> map : data) {
                for (String s : map.keySet()) {
                    // Every Car reached must have a non-null classify map with non-null lists,
                    // because both are iterated directly. For example, key "A" with no "7" and
                    // classify {"x": ["p", "q"]} yields "A  x  p  7" and "A  x  q  7", each ending
                    // in CRLF, and adds 2 to count.
                    Map<String, List<String>> classify = map.get(s).getClassify();
                    for (String s1 : classify.keySet()) {
                        for (String s2 : classify.get(s1)) {
                            count++;
                            builder.append(s).append("  ");
                            builder.append(s1).append("  ");
                            builder.append(s2).append("  ");
                            builder.append(map.get(s).getNo()).append("\r\n");
                        }
                    }
                }
            }
        }
        Log.e("CarInfo","car.size="+count);
        return builder.toString();
    }

    public static class Car {

        private String no;
        private Map<String, List<String>> classify;

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public Map<String, List<String>> getClassify() {
            return classify;
        }

        public void setClassify(Map<String, List<String>> classify) {
            this.classify = classify;
        }
    }
}
