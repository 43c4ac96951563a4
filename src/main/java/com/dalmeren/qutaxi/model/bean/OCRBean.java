package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Licence OCR result: each recognised field name maps to its text.
 */
public class OCRBean implements Serializable {
    private Map<String, Words> words_result;

    public Map<String, Words> getWords_result() {
        return words_result;
    }

    public static class Words implements Serializable {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
