/* Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by any registry): the token a
 * successful sign-in gives (the stand-in's holds nothing). */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
