/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zenmetor.apublic;

public class WoClass {

}
